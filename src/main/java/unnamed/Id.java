package unnamed;

/** A three-part key whose parts TaskDispatcher kinds 14, 15 and 16 read. */
public final class Id {
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public Id(Object primary, Object secondary, Object tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
