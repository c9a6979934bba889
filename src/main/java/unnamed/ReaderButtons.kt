package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * The body of ReaderPageComposer.renderIllustrationButton: [text] (at most [maxLines] lines, in [style]; the theme's
 * labelMedium when null) on a pill in [colors]' container and content colours (a dark veil with white text when null),
 * raised by [elevation] dp and 6 dp inside its place; a click runs [onClick], [onTextLayout] (if any) gets the text's layout.
 */
object ReaderButtons {
    @JvmStatic
    fun pill(text: String, maxLines: Int, style: TextStyle?, colors: ButtonColors?, elevation: Float, onClick: Function0<*>,
             modifier: Modifier?, onTextLayout: Function1<Any?, Any?>?, composer: Composer) {
        val body: @Composable () -> Unit = {
            Surface({ onClick.invoke() }, (modifier ?: Modifier).padding(6.dp), shape = RoundedCornerShape(50),
                color = colors?.containerColor ?: Color(0x8C000000), contentColor = colors?.contentColor ?: Color.White,
                shadowElevation = elevation.dp) {
                Text(text, Modifier.padding(horizontal = 10.dp, vertical = 4.dp), maxLines = maxLines, overflow = TextOverflow.Ellipsis,
                    style = style ?: MaterialTheme.typography.labelMedium, onTextLayout = { onTextLayout?.invoke(it) })
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
