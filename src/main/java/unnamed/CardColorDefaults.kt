package unnamed

import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** Minified holder: material3 CardDefaults.cardColors with the container colour as its packed value (content colour defaulted). */
object CardColorDefaults {
    @JvmStatic
    fun colors(containerColor: Long, contentColor: Long, composer: Composer, defaults: Int): CardColors {
        val body: @Composable () -> CardColors = { CardDefaults.cardColors(containerColor = Color(containerColor.toULong())) }
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> CardColors).invoke(composer, 0)
    }

    /** The same colours as a CardColorSet (the footprint heatmap's card). */
    @JvmStatic
    fun colorsFor(containerColor: Long, contentColor: Long, composer: Composer, defaults: Int): CardColorSet =
        CardColorSet(colors(containerColor, contentColor, composer, defaults))
}
