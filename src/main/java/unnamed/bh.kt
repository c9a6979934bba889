package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/** Minified holder: a round letter avatar of the given size (dp) showing the first character of a text (the minified copy takes size, composer, text). */
object bh {
    @JvmStatic
    fun r(size: Int, composer: Composer, text: String?) {
        val body: @Composable () -> Unit = {
            Box(
                Modifier.size(size.dp).clip(CircleShape).background(MaterialTheme.colorScheme.secondaryContainer),
                contentAlignment = Alignment.Center,
            ) {
                Text(text?.trim()?.take(1).orEmpty(), color = MaterialTheme.colorScheme.onSecondaryContainer)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
