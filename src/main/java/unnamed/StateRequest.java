package unnamed;

/** A request ChapterListContent hands to SuspendHelper.f; no member is called on it. */
public interface StateRequest {
}
