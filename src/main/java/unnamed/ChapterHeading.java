package unnamed;

/** A window slot's chapter as its heading row shows it (ChapterNavButton): the chapter title. */
public final class ChapterHeading {
    public final String title;

    public ChapterHeading(String title) {
        this.title = title;
    }
}
