package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/** A built icon (ImageVector) under the name the icon code types it by: tg2.b() gives one, the rows draw its vector. */
class ug2(@JvmField val vector: ImageVector)
