package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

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

    @Suppress("UNCHECKED_CAST")
    private fun emit(composer: Composer, body: @Composable () -> Unit) = (body as (Composer, Int) -> Unit).invoke(composer, 0)

    /** A titled settings card (AboutScreenContent's three sections): the title over the content (composer, changed). */
    @JvmStatic
    fun section(title: String, content: Any, composer: Composer, changed: Int) = emit(composer) {
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp), Arrangement.spacedBy(8.dp)) {
                Text(title, style = MaterialTheme.typography.titleMedium)
                (content as ComposableLambda).invoke(currentComposer, 0)
            }
        }
    }

    /** The delete icon (Outlined.Delete) of VectorIconContent's default kind, built on first use. */
    @JvmField var cachedIcon2: androidx.compose.ui.graphics.vector.ImageVector? = null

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

    /**
     * A slider row (the typography card, ProfileSliderLambda): the label over a slider of the range's steps, tagged;
     * a change hands the new int value to [onChange].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun ReaderTextBlock(label: String, value: Int, range: SteppedRange, tag: String, onChange: ValueCallback, composer: androidx.compose.runtime.Composer, changed: Int) {
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.foundation.layout.Column {
                androidx.compose.material3.Text(label)
                androidx.compose.material3.Slider(value.toFloat(), { onChange.invoke(kotlin.math.round(it).toInt()) },
                    Modifier.testTag(tag), valueRange = range.first.toFloat()..range.last.toFloat(),
                    steps = (range.last - range.first) / range.step - 1)
            }
        }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }
}
