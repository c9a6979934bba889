package unnamed

import androidx.compose.foundation.layout.IntrinsicSize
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
