package unnamed;

/**
 * An illustration paragraph as ValueHolder.layout lays it out (AppHelper.parseChapter makes the same paragraph as its
 * ImageParagraph(index, imageIndex, source, ratio)): {@link #index} is its paragraph, {@link #offset} its number among
 * the chapter's images, {@link #key} the image URL and {@link #size} its aspect ratio (width / height), null while
 * unknown (layout then looks the URL up in CacheKey.fontSizes, else takes 0.71).
 */
public class SymbolToken implements TextToken {
    public final int index;
    public final int offset;
    public final String key;
    public final Float size;

    public SymbolToken(int index, int offset, String key, Float size) {
        this.index = index;
        this.offset = offset;
        this.key = key;
        this.size = size;
    }

    @Override
    public int getBlockIndex() {
        return index;
    }
}
