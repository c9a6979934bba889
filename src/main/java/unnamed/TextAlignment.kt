package unnamed

import androidx.compose.ui.text.style.TextAlign

/** The text alignment TextStyleSpec.copy puts in a style: centred (the heatmap's weekday labels). */
class TextAlignment {
    val align: TextAlign = TextAlign.Center
}
