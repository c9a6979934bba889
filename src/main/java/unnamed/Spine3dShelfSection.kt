/*
 * Composes one shelf entry as a book card above a control row, both driven by one spine index held
 * in state remembered by this composition. The index is clamped before either child reads it, so
 * the card, the thumb position and the counter always show the same book. Four remembered states
 * are passed to the control row. A non-null value in the first or fourth is taken as a fraction,
 * turned into an index and then cleared. The step action given to the row moves the index by a
 * relative amount.
 */
package unnamed

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/**
 * The 3D spine view (ShelfContentBuilder's "spine_3d_shelf_section"): the card (BookmarkListItem's) of the book at the spine index, then
 * BookSpine3DLambda's control row (previous/next, the fast scroller, the index counter) at [scale]. The title,
 * filter, spine height, continue-reading click and shelf state are kept as ShelfContentBuilder hands them.
 */
class Spine3dShelfSection(
    @JvmField val query: String, @JvmField val filter: FilterState, @JvmField val items: List<*>, @JvmField val scale: Float,
    @JvmField val spineHeight: Float, @JvmField val selected: Set<*>, @JvmField val compact: Boolean, @JvmField val selectionMode: Boolean,
    @JvmField val onOpen: Action2, @JvmField val selection: ShelfState, @JvmField val scope: CoroutineScope,
    @JvmField val repo: CacheRepository, @JvmField val onOpenWithSource: SuspendFunction2?,
    @JvmField val onContinueClick: Function1<Any?, Any?>, @JvmField val shelfState: MutableState<Any?>,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(itemScope: Any?, composer: Composer, changed: Int) {
        // A pending jump fraction f maps to round(f * (size - 1)); with 9 books, 0.5 gives index
        // 4. Both jump states are set back to null afterwards, so a fraction moves the index only
        // once.
        val body: @Composable () -> Unit = {
            val spineIndex = remember { mutableStateOf(0) }
            val index = spineIndex.value.coerceIn(0, items.size - 1)
            val jump = remember { List(4) { mutableStateOf<Any?>(null) } }
            (jump[0].value ?: jump[3].value)?.let { f -> spineIndex.value = Math.round((f as Float) * (items.size - 1)); jump[0].value = null; jump[3].value = null }
            Column {
                // itemScope is passed through unchanged, and the card is asked for the book at the
                // clamped index.
                ComposeIn2(BookmarkListItem(items, selected, selectionMode, true, onOpen, compact, selection, scope, repo, onOpenWithSource), itemScope, index)
                val colors = ThemeLocals.THEME.current.colors
                BoxWithConstraints(Modifier.padding(horizontal = 12.dp)) {
                    // The step adds its argument to the current index and clamps the result, so -1
                    // at index 0 stays at 0. The thumb fraction is index / (size - 1); with 5
                    // books, index 2 gives 0.5. A single book gives 0 instead of dividing by zero.
                    // The counter is 1-based, e.g. "3/5", and the highlight flag is on only when
                    // the second state holds exactly true.
                    ComposeIn(this, BookSpine3DLambda(scale, items.size, index, action2 { spineIndex.value = (index + it as Int).coerceIn(0, items.size - 1) },
                        jump[0], jump[1], jump[2], jump[3], "书脊滑块", if (items.size > 1) index / (items.size - 1f) else 0f, "${index + 1}/${items.size}",
                        remember { Counter() }, jump[1].value == true, true, colors.primary, colors.surfaceVariant, 1, colors.onPrimary, colors.dividerColor,
                        colors.secondaryText, colors.accent, colors.secondary, colors.primary, "${index + 1}/${items.size}"))
                }
            }
        }
        // The body is cast to its compiled (Composer, Int) form and invoked directly with changed
        // 0.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
