package unnamed

import androidx.compose.material3.CardColors

/** A card's colours (material3 CardColors) as the footprint's cards hand them on (CardColorDefaults.colorsFor, Cards.card). */
open class CardColorSet(@JvmField val colors: CardColors)
