package unnamed

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The snackbar a screen shows its messages in (material3's SnackbarHostState, which is final): RemoteLoadCoroutine
 * tells through it that the book left or joined the shelf.
 */
class ContentLoader(@JvmField val host: SnackbarHostState) {
    companion object {
        /**
         * SnackbarHostState.showSnackbar with its defaults: [mask] bit 1 leaves [actionLabel] out and bit 3 [duration];
         * the continuation is passed by hand.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun load(loader: ContentLoader, message: String, actionLabel: String?, duration: SnackbarDuration?,
                 continuation: Continuation<*>, mask: Int): Any? {
            val label = if (mask and 2 != 0) null else actionLabel
            val shown = if (mask and 8 != 0 || duration == null) {
                if (label == null) SnackbarDuration.Short else SnackbarDuration.Indefinite
            } else duration
            return (suspend { loader.host.showSnackbar(message, label, false, shown) })
                .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
        }
    }
}
