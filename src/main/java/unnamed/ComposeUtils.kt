package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Minified holder: material3's Scaffold, as the reading footprint lays its page out (ContentLambda replays the call),
 * and the PlayArrow icon a button label draws (a placeholder, PlaceholderIcons).
 */
object ComposeUtils {
    @JvmStatic
    fun continueIcon(): androidx.compose.ui.graphics.vector.ImageVector = PlaceholderIcons.get("Outlined.PlayArrow")

    private val FAB_POSITIONS = listOf(FabPosition.Start, FabPosition.Center, FabPosition.End, FabPosition.EndOverlay)

    /** Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fab position, colours, insets, content). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun footprintScaffold(modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, fabPosition: Int,
                          containerColor: Long, contentColor: Long, insets: PaddingSpec?, content: Any, composer: Composer, changed: Int, defaults: Int) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val none: @Composable () -> Unit = {}
        fun slot(bit: Int, lambda: Any?) = if (given(bit) && lambda != null) lambda as @Composable () -> Unit else none
        val body: @Composable () -> Unit = {
            val container = if (given(6)) Color(containerColor.toULong()) else MaterialTheme.colorScheme.background
            Scaffold(if (given(0) && modifier != null) modifier else Modifier, slot(1, topBar), slot(2, bottomBar), slot(3, snackbarHost),
                slot(4, floatingActionButton), if (given(5)) FAB_POSITIONS[fabPosition] else FabPosition.End, container,
                if (given(7)) Color(contentColor.toULong()) else contentColorFor(container),
                if (given(8) && insets != null) insets.insets else ScaffoldDefaults.contentWindowInsets,
                { padding: PaddingValues -> invoke3(content, padding, currentComposer) })
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** Calls a slot the minified code hands over with its receiver: a ComposableLambda, else a plain Function3. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun invoke3(content: Any, receiver: Any?, composer: Composer) {
        if (content is ComposableLambda) content.invoke(receiver, composer, 1)
        else (content as Function3<Any?, Composer, Int, Any?>).invoke(receiver, composer, 1)
    }
}
