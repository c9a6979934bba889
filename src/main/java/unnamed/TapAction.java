package unnamed;

/** What a tap on the reader page does (ReaderPageComposer.resolveTapAction): turn back, turn forward or show/hide the HUD. */
public enum TapAction {
    PREV_PAGE,
    NEXT_PAGE,
    TOGGLE_HUD
}
