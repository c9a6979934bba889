package unnamed;

/** Minified holder: a prefix and a number joined into a list key ("dl_vol_" and 12 give "dl_vol_12"), as FormatUtils.withPrefix. */
public final class GetVolumeCoverUrl {
    private GetVolumeCoverUrl() {
    }

    public static String build(int id, String prefix) {
        return FormatUtils.withPrefix(id, prefix);
    }
}
