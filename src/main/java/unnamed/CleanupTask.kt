package unnamed

/** A task AppRuntimeHelper.runOnMainThread runs off the main thread (NetworkProbe's fallback of an attempt). */
fun interface CleanupTask {
    fun execute()
}
