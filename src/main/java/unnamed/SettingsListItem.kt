package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Minified holder of layout modifiers. intrinsicHeight is the intrinsic width modifier that material3's dropdown
 * menu content puts on its column (DispatchLambda kind 13: padding, width(IntrinsicSize.Max), verticalScroll).
 */
object SettingsListItem {
    @JvmStatic
    fun intrinsicHeight(modifier: Modifier, size: IntrinsicSize): Modifier = modifier.width(size)

    /** height(IntrinsicSize.Min): material3's segmented button content (DispatchLambda kind 20) as tall as its tallest slot needs. */
    @JvmStatic
    fun fillSize(modifier: Modifier): Modifier = modifier.height(IntrinsicSize.Min)

    /** The settings group under its title (w77.h). */
    @JvmStatic
    fun LabeledHeader(title: String, modifier: Modifier?, content: Function3<ColumnScope, Composer, Int, Any?>, composer: Composer, changed: Int) =
        AppSupport.LabeledHeader(title, modifier, content, composer, changed)

    /** A row of a settings group (w77.i): trailing and below are composable lambdas (composer, changed). */
    @JvmStatic
    fun ReaderPreviewRow(
        index: Int, count: Int, icon: Any?, title: String, summary: String?, onClick: Function0<*>?, enabled: Boolean, selected: Boolean,
        modifier: Modifier?, trailing: Function2<Composer, Int, *>?, below: Function2<Composer, Int, *>?, composer: Composer, changed: Int,
        changed1: Int, defaults: Int,
    ) = AppSupport.ReaderPreviewRow(index, count, icon, title, summary, onClick, enabled, selected, modifier, trailing, below, composer,
        changed, changed1, defaults)
}
