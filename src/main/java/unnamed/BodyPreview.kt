package unnamed

/** The first bytes of a reply body as RetryingHttpCaller.readBodyPreview read them; [truncated] when more followed. */
class BodyPreview(val bytes: ByteArray, val truncated: Boolean)
