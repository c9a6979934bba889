package unnamed;

/** A reference to an item; ReadingQueryHandler case 20 gives its target. */
public final class ItemRef {
    public final Object target;

    public ItemRef(Object target) {
        this.target = target;
    }
}
