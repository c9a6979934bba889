package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.dp

/** Padding modifiers under the names the reader page uses (dp as plain floats), and the reader's HorizontalPager. */
object Paddings {
    @JvmStatic fun paddingHv(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)

    @JvmStatic fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** padding(start, top, end, bottom); a set bit (0 start .. 3 bottom) leaves that side 0. */
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        PaddingModifiers.paddingSides(modifier, start, top, end, bottom, defaults)

    /**
     * foundation's HorizontalPager as ReaderPageComposer.renderReaderViewport calls it:
     * every parameter in the pager's order, then the page content, the composer, the changed flags and the mask of the
     * parameters left at their defaults (bit 2 content padding .. bit 13 the overscroll effect).
     */
    @JvmStatic
    fun horizontalPager(
        state: PagerState, modifier: Modifier, contentPadding: PaddingValues?, pageSize: PageSize?,
        beyondViewportPageCount: Int, pageSpacing: Float, verticalAlignment: Alignment.Vertical?,
        flingBehavior: TargetedFlingBehavior?, userScrollEnabled: Boolean, reverseLayout: Boolean, key: Function1<*, *>?,
        pageNestedScrollConnection: NestedScrollConnection?, snapPosition: SnapPosition?, overscrollEffect: Any?,
        unused: Any?, pageContent: Function4<*, *, *, *, *>, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val body: @Composable () -> Unit = {
            HorizontalPager(
                state = state,
                modifier = modifier,
                contentPadding = if (defaults and 4 != 0 || contentPadding == null) PaddingValues(0.dp) else contentPadding,
                pageSize = if (defaults and 8 != 0 || pageSize == null) PageSize.Fill else pageSize,
                beyondViewportPageCount = if (defaults and 0x10 != 0) PagerDefaults.BeyondViewportPageCount else beyondViewportPageCount,
                pageSpacing = if (defaults and 0x20 != 0) 0.dp else pageSpacing.dp,
                verticalAlignment = if (defaults and 0x40 != 0 || verticalAlignment == null) Alignment.CenterVertically else verticalAlignment,
                flingBehavior = if (defaults and 0x80 != 0 || flingBehavior == null) PagerDefaults.flingBehavior(state) else flingBehavior,
                userScrollEnabled = defaults and 0x100 != 0 || userScrollEnabled,
                reverseLayout = defaults and 0x200 == 0 && reverseLayout,
                key = if (defaults and 0x400 != 0) null else key as ((Int) -> Any)?,
                pageNestedScrollConnection = if (defaults and 0x800 != 0 || pageNestedScrollConnection == null)
                    PagerDefaults.pageNestedScrollConnection(state, Orientation.Horizontal) else pageNestedScrollConnection,
                snapPosition = if (defaults and 0x1000 != 0 || snapPosition == null) SnapPosition.Start else snapPosition,
                // Kotlin's cast to a function type takes a ComposableLambda for a Function2 (its first interface): invoke it as one.
                pageContent = { page -> (pageContent as ComposableLambda).invoke(this, page, currentComposer, 0) },
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
