package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource

/** A button's interaction source (ComposeExtras.rememberInteraction): foundation's MutableInteractionSource. */
class InteractionTracker : MutableInteractionSource by MutableInteractionSource()
