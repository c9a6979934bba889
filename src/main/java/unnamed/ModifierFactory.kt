package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp

/** Merged holder (minified): modifier helpers under the names the composables use (dp as plain floats). */
object ModifierFactory {
    @JvmStatic fun rotate(modifier: Modifier, degrees: Float): Modifier = modifier.rotate(degrees)

    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** modifier then other (SharedNovelComponents' cover appends its shared element). */
    @JvmStatic fun append(modifier: Modifier, other: Modifier): Modifier = modifier.then(other)
}
