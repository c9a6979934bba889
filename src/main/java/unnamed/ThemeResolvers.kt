package unnamed

import androidx.compose.runtime.Composer

/** Minified holder: material3 CardDefaults.cardColors for a container colour (CardColorDefaults), as MeasureNode. */
object ThemeResolvers {
    @JvmStatic
    fun resolveTypeface(containerColor: Long, contentColor: Long, composer: Composer, defaults: Int): MeasureNode =
        MeasureNode(CardColorDefaults.colors(containerColor, contentColor, composer, defaults))
}
