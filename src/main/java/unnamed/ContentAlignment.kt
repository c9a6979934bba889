package unnamed

import androidx.compose.ui.Alignment

/** A box alignment (Alignment) under the name DelegatingLambda hands to ComposableItems.render. */
interface ContentAlignment : Alignment
