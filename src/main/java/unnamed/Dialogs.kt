package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Minified holder: material3 TopAppBar (title, modifier, navigationIcon, actions, expandedHeight in dp as a plain
 * float, windowInsets, colors, scrollBehavior), called as DispatchLambda kind 16 calls it; the default mask keeps
 * the parameters' bits (a set bit leaves that argument at TopAppBar's default).
 */
@OptIn(ExperimentalMaterial3Api::class)
object Dialogs {
    private fun given(defaults: Int, bit: Int) = defaults and (1 shl bit) == 0

    @JvmStatic
    fun show(
        title: Any, modifier: Modifier?, navigationIcon: Any?, actions: Any?, expandedHeight: Float, windowInsets: WindowInsets?,
        colors: TopAppBarColors?, scrollBehavior: TopAppBarScrollBehavior?, composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            val titleSlot = title as ComposableLambda
            val navigationSlot = navigationIcon as ComposableLambda?
            val actionsSlot = actions as ComposableLambda?
            TopAppBar(
                title = { titleSlot.invoke(currentComposer, 0) },
                modifier = if (given(defaults, 1) && modifier != null) modifier else Modifier,
                navigationIcon = { if (given(defaults, 2)) navigationSlot?.invoke(currentComposer, 0) },
                actions = { if (given(defaults, 3)) actionsSlot?.invoke(this as RowScope, currentComposer, 0) },
                expandedHeight = if (given(defaults, 4)) expandedHeight.dp else TopAppBarDefaults.TopAppBarExpandedHeight,
                windowInsets = if (given(defaults, 5) && windowInsets != null) windowInsets else TopAppBarDefaults.windowInsets,
                colors = if (given(defaults, 6) && colors != null) colors else TopAppBarDefaults.topAppBarColors(),
                scrollBehavior = if (given(defaults, 7)) scrollBehavior else null,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
