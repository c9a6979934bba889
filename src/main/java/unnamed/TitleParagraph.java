package unnamed;

/**
 * The chapter's heading line as AppHelper.parseChapter finds it (isSameParagraphText): the
 * paragraph at [index] of the chapter, its text trimmed and not indented.
 */
public class TitleParagraph extends ChapterBlock {
    public final int index;

    public TitleParagraph(int index, String text) {
        super(text, "");
        this.index = index;
    }
}
