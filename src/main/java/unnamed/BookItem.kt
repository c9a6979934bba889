package unnamed

/** An element IndexedItemAccessor's selector 16 reads the id of (its list's content type); no file makes one. */
class BookItem(@JvmField val id: Any?)
