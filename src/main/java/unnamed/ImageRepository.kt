package unnamed

/**
 * A type the shelf's header and empty state take (ShelfContentBuilder); nothing in them calls its members, and the
 * shelf hands none. ImageLoadCoroutine (pending/) calls its state and submit.
 */
class ImageRepository
