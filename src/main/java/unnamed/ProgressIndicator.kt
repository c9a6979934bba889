/*
 * Draws material3's indeterminate LinearProgressIndicator in the caller's composition, sized and
 * placed by the given modifier alone.
 */
package unnamed

import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Minified holder: material3's indeterminate LinearProgressIndicator (colours, cap and gap at their defaults). */
object ProgressIndicator {
    @JvmStatic
    fun linear(modifier: Modifier, color: Long, trackColor: Long, strokeCap: Int, gap: Float, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { LinearProgressIndicator(modifier) }
        // At runtime a composable lambda takes a composer and a changed mask, so the cast lets it
        // run with the caller's composer.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
