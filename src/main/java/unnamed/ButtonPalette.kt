package unnamed

import androidx.compose.material3.ButtonColors

/** A button's colours (material3 ButtonColors) as ButtonColorDefaults gives them and Buttons takes them. */
class ButtonPalette(@JvmField val colors: ButtonColors)
