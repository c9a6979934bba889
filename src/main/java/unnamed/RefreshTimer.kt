package unnamed

/**
 * DelayedRefresh's clock for the post-reading banner: [remaining] gives the milliseconds still to wait at the given
 * elapsed-realtime instant, 0 when it is due, or null when there is nothing to wait for any more.
 */
interface RefreshTimer {
    fun remaining(nowElapsedMs: Long): Long?
}
