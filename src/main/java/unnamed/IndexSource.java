package unnamed;

/** The source IndexedItemAccessor's selector-16 constructor takes and ignores (no file of the first commit shows more). */
public interface IndexSource {
}
