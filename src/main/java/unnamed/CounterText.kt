/*
 * Draws the index counter's label as one line of text in the theme's label style, padded by
 * padding dp at its sides and 4 dp above and below.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The index counter's text, [padding] dp at its sides. */
class CounterText(@JvmField val text: String, @JvmField val padding: Float) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = SpineTrack.invokeComposable(composer) {
        // With maxLines = 1 a long label does not wrap; Text's default overflow clips it instead.
        Text(text, Modifier.padding(horizontal = padding.dp, vertical = 4.dp), style = ThemeLocals.THEME.current.typography.labelStyle, maxLines = 1)
    }
}
