package unnamed

/** The source IndexedItemAccessor's selector-16 constructor takes and does not keep; no file makes one. */
interface IndexSource
