/*
 * Renders one artbook thumbnail's badge in the caller's composition, adding one to the stored
 * zero-based index, so index 0 shows 1 and index 4 shows 5.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** An artbook thumbnail's badge (merged lambda; kind 2, ArtbookThumbnailItem): the picture's one-based number. */
class ThumbnailContent(private val index: Int, private val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Text("${index + 1}", Modifier.padding(horizontal = 5.dp), style = MaterialTheme.typography.labelSmall)
        }
        // Composable lambdas compile to functions of (Composer, Int), and the cast lets this plain
        // invoke run the body in the given composer.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
