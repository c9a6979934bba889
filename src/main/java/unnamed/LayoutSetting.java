package unnamed;

/** A layout setting MainScreenContent observes: how many covers the novel detail preloads (NOVEL_DETAIL_STANDARD). */
public enum LayoutSetting {
    NOVEL_DETAIL_STANDARD
}
