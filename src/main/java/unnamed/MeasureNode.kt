package unnamed

import androidx.compose.material3.CardColors

/** The bookmark card's colours (ThemeResolvers.resolveTypeface, ClickableCards.card): material3 CardColors. */
class MeasureNode(colors: CardColors) : CardColorSet(colors)
