package unnamed;

/** A marker object: ReadingQueryHandler's constructor that takes one makes kind 23. */
public final class FailureMarker {
}
