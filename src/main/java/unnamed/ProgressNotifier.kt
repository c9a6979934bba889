package unnamed

/**
 * The continuous-scroll reader's scroll request (ReaderSync.updatePosition; other files call it HostScope and
 * ImageInput): each request counts in [requests], so that the list scrolls again to a target asked for twice; the
 * target itself goes into the state the caller passes, as a [Target].
 */
class ProgressNotifier {
    @JvmField val requests = Counter()

    /** Scroll the list to paragraph [paragraph] of chapter [chapterId] (cid), animated or not. */
    data class Target(@JvmField val chapterId: Int, @JvmField val paragraph: Int, @JvmField val animated: Boolean)
}
