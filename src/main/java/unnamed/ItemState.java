package unnamed;

/** A state ChapterListContent hands to SuspendHelper.f; no member is called on it. */
public interface ItemState {
}
