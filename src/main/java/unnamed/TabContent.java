package unnamed;

/** What ReaderTabBase.getTabContent gives: a tab's content; no file shows a member of it. */
public interface TabContent {
}
