package unnamed;

/**
 * The reader's page mode as ReaderPageComposer.renderReaderViewport and ChapterPageContent switch on it (by ordinal):
 * 0 the top page slides off over the still page below, 1 the page curls (the leaves fold around a spine on spreads),
 * 2 a plain slide in the theme's pager motion, 3 the continuous list, 4 vertical (tategaki) pages turned right to left,
 * 5 instant flips for e-ink. The settings keep three page-turn modes ({@link PageTurnMode}); {@link #of} maps them.
 */
public enum ReaderMode {
    COVER_SLIDE,
    PAGE_CURL,
    SLIDE,
    CONTINUOUS_SCROLL,
    VERTICAL_BUNKOBON,
    EINK_INSTANT;

    /** The mode of a settings page-turn mode: cover slide, continuous scroll and e-ink instant keep their names. */
    public static ReaderMode of(PageTurnMode mode) {
        if (mode == PageTurnMode.CONTINUOUS_SCROLL) {
            return CONTINUOUS_SCROLL;
        }
        if (mode == PageTurnMode.EINK_INSTANT) {
            return EINK_INSTANT;
        }
        return COVER_SLIDE;
    }
}
