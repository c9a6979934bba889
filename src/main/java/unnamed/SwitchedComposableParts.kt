package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import coil3.request.ImageRequest
import androidx.compose.ui.platform.LocalContext

/**
 * The parts SwitchedComposable's app kinds call that the first commit does not contain (through StreamUtils,
 * ContextChecks, ArrayUtils, ItemLambda and BrightnessLambda): a volume's badge, a review row's avatar and reply
 * count, a switch row, a list of lines, the keepalive card's inset, and the reader's brightness slider as UnifiedReaderScreen drew it.
 */
@Suppress("UNCHECKED_CAST")
object SwitchedComposableParts {
    private fun draw(composer: Composer, body: @Composable () -> Unit) = (body as (Composer, Int) -> Unit).invoke(composer, 0)

    /** A small label on a coloured rounded patch (kind 6's last-read and cached badges). */
    @JvmStatic
    fun badge(text: String, color: Long, contentColor: Long, modifier: Modifier, style: TextStyle?, composer: Composer) = draw(composer) {
        Surface(modifier, RoundedCornerShape(4.dp), Color(color.toULong()), Color(contentColor.toULong())) {
            Text(text, Modifier.padding(horizontal = 6.dp, vertical = 2.dp), style = style ?: MaterialTheme.typography.labelSmall)
        }
    }

    /** A poster's avatar, round, from its URL (kind 13; nothing while it loads). */
    @JvmStatic
    fun avatar(url: String, composer: Composer) = draw(composer) {
        val context = LocalContext.current
        Surface(Modifier.size(40.dp).clip(CircleShape), CircleShape, MaterialTheme.colorScheme.secondaryContainer) {
            if (url.isNotBlank()) CoverImages.drawImage(ImageRequest.Builder(context).data(url).build(), null, Modifier.size(40.dp))
        }
    }

    /** A review thread's reply count (kind 13's chip, ItemLambda kind 8). */
    @JvmStatic
    fun replyCount(thread: PageItem, composer: Composer) = draw(composer) {
        Text("${thread.replyCount} 回复", Modifier.padding(horizontal = 8.dp, vertical = 2.dp), style = MaterialTheme.typography.labelMedium)
    }

    /** A switch with its label (kind 12). */
    @JvmStatic
    fun toggle(state: ToggleState, composer: Composer) = draw(composer) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(state.label, Modifier.weight(1f))
            Switch(state.checked.value, { state.checked.value = it })
        }
    }

    /** Lines of text one below the other (kind 10). */
    @JvmStatic
    fun lines(items: ListItems, modifier: Modifier, composer: Composer) = draw(composer) {
        Column(modifier) { for (line in items.items) Text(line) }
    }

    /** The keepalive card's content (ItemLambda kind 17): TtsSettingsParts.keepAliveCard, inset from the card's edge. */
    @JvmStatic
    fun keepAlive(keepAlive: KeepAlive, composer: Composer) = draw(composer) {
        Box(Modifier.padding(12.dp)) { TtsSettingsParts.keepAliveCard(keepAlive, currentComposer) }
    }

    /** The reader's brightness: the slider (0.05 to 1) and the percentage (the default kind's pill, BrightnessLambda 1). */
    @JvmStatic
    fun brightnessRow(brightness: ListCallback, composer: Composer) = draw(composer) {
        Row(Modifier.padding(horizontal = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Slider(brightness.level, brightness.onChange, Modifier.weight(1f).testTag("reader_brightness_slider"), valueRange = 0.05f..1f)
            Text("亮度 ${(brightness.level * 100).toInt()}%")
        }
    }
}
