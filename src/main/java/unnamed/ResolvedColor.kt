package unnamed

import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** A card's colours (material3 CardColors) as ContextChecks.contentColorFor resolves them for Cards.surface. */
class ResolvedColor(@JvmField val colors: CardColors) {
    companion object {
        /** CardDefaults.cardColors on the container colour (a packed Color); content 0 takes the container's content colour. */
        @JvmStatic
        fun of(container: Long, content: Long, composer: Composer): ResolvedColor {
            var colors: CardColors? = null
            val body: @Composable () -> Unit = {
                val background = Color(container.toULong())
                colors = CardDefaults.cardColors(background, if (content == 0L) contentColorFor(background) else Color(content.toULong()))
            }
            @Suppress("UNCHECKED_CAST")
            (body as (Composer, Int) -> Unit).invoke(composer, 0)
            return ResolvedColor(colors!!)
        }
    }
}
