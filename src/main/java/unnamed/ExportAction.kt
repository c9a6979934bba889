package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow

/**
 * A snapshot state of the reader screen, untyped as its callers read it (value, getValue, setValue), over Compose's
 * mutableStateOf; createFlow is Compose's snapshotFlow under the name LayoutRefreshContinuation calls.
 */
open class ExportAction(initial: Any?) : MutableState<Any?> by mutableStateOf(initial) {
    companion object {
        @JvmStatic
        fun <T> createFlow(block: () -> T): Flow<T> = snapshotFlow(block)
    }
}
