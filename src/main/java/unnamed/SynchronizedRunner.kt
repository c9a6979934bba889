package unnamed

// ExportAction<Unit> is a snapshot state under a guessed name (Compose's MutableState); setEntered sets it as a flag.
import androidx.compose.runtime.MutableState as ExportAction

suspend fun ExportAction<Unit>.runSynchronized(f: suspend () -> Unit) {
    AppUtils.setEntered(this, true)
    // The entered flag is cleared even if f throws or is cancelled.
    try {
        f.invoke()
    } finally {
        AppUtils.setEntered(this, false)
    }
}
