package unnamed;

/**
 * What opens the reading footprint screen (MainScreenContent's readingFootprint state; non-null opens it). The first
 * commit shows no member of it; the main screen's scaffold sets it.
 */
public interface FootprintEntry {
}
