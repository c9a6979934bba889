package unnamed

import androidx.compose.material3.SnackbarData
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.paneTitle

/**
 * The app's merged semantics lambda class (minified name). Kind 2, a snackbar of material3 SnackbarHost: the current one
 * is a polite live region titled by the label; dismissing it dismisses the snackbar.
 */
class mw3(private val visible: Boolean, private val label: String, private val item: Any?, private val kind: Byte) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        if (visible) {
            receiver.liveRegion = LiveRegionMode.Polite
            receiver.paneTitle = label
        }
        receiver.dismiss {
            (item as SnackbarData).dismiss()
            true
        }
    }
}
