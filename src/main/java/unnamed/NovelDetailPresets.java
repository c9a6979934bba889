package unnamed;

/** The novel detail's preset values: STANDARD_DEFAULT is the detail preload count when none is set. */
public final class NovelDetailPresets {
    public static final NovelDetailPresets INSTANCE = new NovelDetailPresets();
    public static final int STANDARD_DEFAULT = 1;

    private NovelDetailPresets() {
    }
}
