package unnamed

import androidx.compose.ui.graphics.Shape

/** A shape (the read-aloud bar's container shape) under the name ReaderTtsControls types it by. */
interface oy4 : Shape
