package unnamed

import androidx.compose.ui.Modifier

/** The modifier of an icon and label button (StreamUtils.render, ComposableInvoker), under the name those use. */
class MeasurePolicy(modifier: Modifier) : Modifier by modifier
