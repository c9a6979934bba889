package unnamed

import androidx.compose.foundation.lazy.LazyListState

/** Reads a list's viewport width in pixels (LayoutRefreshContinuation waits on it through snapshotFlow); kind 0. */
class WidthReader(private val list: LazyListState, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Int {
    override fun invoke(): Int = list.layoutInfo.viewportSize.width
}
