package unnamed;

/** The resize modes made so far, by content scale and alignment, so that each is made once (SharedNovelComponents' title). */
public final class SharedCaches {
    public static final KeyedCache byScope = new KeyedCache();

    private SharedCaches() {
    }
}
