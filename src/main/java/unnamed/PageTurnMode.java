package unnamed;

/** Reader page-turn mode, stored under SettingsKeys.readerPageTurnMode by name. */
public enum PageTurnMode {
    COVER_SLIDE,
    CONTINUOUS_SCROLL,
    EINK_INSTANT
}
