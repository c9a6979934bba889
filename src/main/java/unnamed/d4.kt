package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The app's merged click lambda class (minified name). Kind 1, the profile's refresh button: in the screen's scope the
 * busy state is set while the refresh (a suspend function) runs, so the profile buttons stay disabled meanwhile.
 */
class d4(
    private val scope: CoroutineScope,
    private val refresh: suspend () -> Unit,
    private val busy: MutableState<Boolean>,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            busy.value = true
            try {
                refresh()
            } finally {
                busy.value = false
            }
        }
    }
}
