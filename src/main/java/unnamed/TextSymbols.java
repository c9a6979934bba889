package unnamed;

/**
 * Minified holder: a char set AppHelper.parseChapter reads, without using it, as it turns to the
 * chapter title; the title characters' table (ChapterEntity's spaces and brackets).
 */
public final class TextSymbols {
    public static final char[] SYMBOLS = ChapterEntity.SPACE_AND_BRACKET_CHARS;

    private TextSymbols() {
    }
}
