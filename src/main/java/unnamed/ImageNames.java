package unnamed;

/** The file name a saved image has under saves/imgs for its URL, as WenkuXmlParsers.extractPath gives it. */
public final class ImageNames {
    private ImageNames() {
    }

    public static String fileNameFor(String url) {
        return WenkuXmlParsers.extractPath(url);
    }
}
