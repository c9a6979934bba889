package unnamed

suspend fun ExportAction<Unit>.runSynchronized(f: suspend () -> Unit) {
    AppUtils.setEntered(this, true)
    // The entered flag is cleared even if f throws or is cancelled.
    try {
        f.invoke()
    } finally {
        AppUtils.setEntered(this, false)
    }
}
