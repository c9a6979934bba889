package unnamed

import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset

/**
 * Moves press positions by the offset [originProvider] gives (CollectorWrapper case 5); [pressMap] holds each press's
 * moved press, so that its release or cancel names the moved one.
 */
class PressTranslator(@JvmField val originProvider: () -> Offset) {
    @JvmField val pressMap = HashMap<PressInteraction.Press, PressInteraction.Press>()
}
