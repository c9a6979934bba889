package unnamed

import androidx.compose.material3.DividerDefaults
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.sp
import androidx.compose.material3.TextButton
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Merged holder (minified): Compose's Color(red, green, blue) and material3 HorizontalDivider under the names
 * the callers use. The divider takes the modifier, thickness (dp) and packed color, then the composer, the
 * changed word and the default mask (bit 0 modifier, 1 thickness, 2 color).
 */
object ColorConverter {
    @JvmStatic
    fun fromRgb(red: Float, green: Float, blue: Float): Long = Color(red, green, blue).value.toLong()

    @JvmStatic
    fun HorizontalDivider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val body: @Composable () -> Unit = {
            androidx.compose.material3.HorizontalDivider(
                modifier = if (given(0) && modifier != null) modifier else Modifier,
                thickness = if (given(1)) Dp(thickness) else DividerDefaults.Thickness,
                color = if (given(2)) Color(color.toULong()) else DividerDefaults.color,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @JvmStatic
    fun divider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) =
        HorizontalDivider(modifier, thickness, color, composer, changed, defaults)

    @JvmStatic
    fun drawSwatch(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) =
        HorizontalDivider(modifier, thickness, color, composer, changed, defaults)

    /** The refresh and retry icons of the button labels (placeholders, PlaceholderIcons). */
    @JvmStatic fun refreshIcon(): androidx.compose.ui.graphics.vector.ImageVector = PlaceholderIcons.get("Outlined.Refresh")

    @JvmStatic fun retryIcon(): androidx.compose.ui.graphics.vector.ImageVector = PlaceholderIcons.get("Outlined.Replay")

    /** The floating action button of ActionButtonRenderer case 27 (ButtonParts.fab). */
    @JvmStatic
    fun drawFab(icon: FabIcon, modifier: Modifier?, expanded: Boolean, shape: Any?, colors: Any?, composer: Composer, changed: Int) =
        ButtonParts.fab(icon, modifier, composer)

    /**
     * The app's labelled action button (the detail's share and refresh, the read-aloud bar's buttons): the label, the
     * click, the modifier, enabled, the style (0 a text button, 1 an icon-sized button), the content slot, then the
     * composer, the changed word and the default mask (bit 2 the modifier, bit 3 enabled). Style 1's icons are word
     * placeholders, so it is a narrow clickable box with its word in 12 sp, so that a row of them fits a 360 dp bar.
     */
    @JvmStatic
    fun ActionButton(label: String, onClick: Any?, modifier: Modifier?, enabled: Boolean, style: Int, content: Any?, composer: Composer, changed: Int, defaults: Int) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val click: () -> Unit = { (onClick as Function0<*>).invoke() }
        val mod = if (given(2) && modifier != null) modifier else Modifier
        val slot: @Composable () -> Unit = { (content as ComposableLambda).invoke(currentComposer, 0) }
        val body: @Composable () -> Unit = {
            if (style == 1) {
                val on = !given(3) || enabled
                val color = if (on) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f)
                Box(mod.heightIn(min = 40.dp).clickable(on, onClick = click).padding(horizontal = 4.dp), contentAlignment = Alignment.Center) {
                    CompositionLocalProvider(LocalContentColor provides color, LocalTextStyle provides LocalTextStyle.current.copy(fontSize = 12.sp)) { slot() }
                }
            } else TextButton(click, mod, !given(3) || enabled) { slot() }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** ActionButton under the name ReaderTtsControls calls. */
    @JvmStatic
    fun j(label: String, onClick: Any?, modifier: Modifier?, enabled: Boolean, style: Int, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        ActionButton(label, onClick, modifier, enabled, style, content, composer, changed, defaults)
}
