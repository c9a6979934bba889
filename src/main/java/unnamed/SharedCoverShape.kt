package unnamed

import androidx.compose.ui.graphics.Shape

/** The shape a shared cover or search bar is clipped to in the transition's overlay (SharedNovelComponents). */
class SharedCoverShape(shape: Shape) : Shape by shape
