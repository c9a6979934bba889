package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Icons the composables draw (the project has no material-icons library): a filled star (favoriteIcon, the shelf
 * card's badge), a closed book (the card's placeholder cover) the chevrons of the 3D spine view's buttons and a timer (the read-aloud sleep timer), 24 dp on a 24 grid as the material icons are.
 */
object IconLibrary {
    val star: ImageVector = icon("Star") {
        moveTo(12f, 17.27f); lineTo(18.18f, 21f); lineTo(16.54f, 13.97f); lineTo(22f, 9.24f); lineTo(14.81f, 8.63f)
        lineTo(12f, 2f); lineTo(9.19f, 8.63f); lineTo(2f, 9.24f); lineTo(7.46f, 13.97f); lineTo(5.82f, 21f); close()
    }

    val book: ImageVector = icon("Book") {
        moveTo(18f, 2f); lineTo(6f, 2f); curveTo(4.9f, 2f, 4f, 2.9f, 4f, 4f); lineTo(4f, 20f)
        curveTo(4f, 21.1f, 4.9f, 22f, 6f, 22f); lineTo(18f, 22f); curveTo(19.1f, 22f, 20f, 21.1f, 20f, 20f)
        lineTo(20f, 4f); curveTo(20f, 2.9f, 19.1f, 2f, 18f, 2f); close()
        moveTo(6f, 4f); lineTo(11f, 4f); lineTo(11f, 12f); lineTo(8.5f, 10.5f); lineTo(6f, 12f); close()
    }

    val chevronLeft: ImageVector = icon("ChevronLeft") {
        moveTo(15.41f, 7.41f); lineTo(14f, 6f); lineTo(8f, 12f); lineTo(14f, 18f); lineTo(15.41f, 16.59f)
        lineTo(10.83f, 12f); close()
    }

    val chevronRight: ImageVector = icon("ChevronRight") {
        moveTo(10f, 6f); lineTo(8.59f, 7.41f); lineTo(13.17f, 12f); lineTo(8.59f, 16.59f); lineTo(10f, 18f)
        lineTo(16f, 12f); close()
    }

    val timer: ImageVector = ImageVector.Builder("Timer", 24.dp, 24.dp, 24f, 24f).addPath(
        addPathNodes("M15 1H9v2h6V1zm-4 13h2V8h-2v6zm8.03-6.61l1.42-1.42c-.43-.51-.9-.99-1.41-1.41l-1.42 1.42C16.07 4.74 14.12 4 12 4" +
            "c-4.97 0-9 4.03-9 9s4.02 9 9 9 9-4.03 9-9c0-2.12-.74-4.07-1.97-5.61zM12 20c-3.87 0-7-3.13-7-7s3.13-7 7-7 7 3.13 7 7-3.13 7-7 7z"),
        fill = SolidColor(Color.Black)).build()

    @JvmStatic fun favoriteIcon(): ImageVector = star

    private fun icon(name: String, path: androidx.compose.ui.graphics.vector.PathBuilder.() -> Unit): ImageVector =
        ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f).path(fill = SolidColor(Color.Black), pathBuilder = path).build()

    /** Placeholders of the custom clean rows' icons (no file holds their paths): one solid shape each. */
    val opened: ImageVector = icon("ExpandLess") { moveTo(12f, 8f); lineTo(18f, 15f); lineTo(6f, 15f); close() }
    val closed: ImageVector = icon("ExpandMore") { moveTo(6f, 9f); lineTo(18f, 9f); lineTo(12f, 16f); close() }
    val image: ImageVector = icon("Image") { moveTo(4f, 4f); lineTo(20f, 4f); lineTo(20f, 20f); lineTo(4f, 20f); close() }

    /** The chevron of an expanded book or volume row. */
    @JvmStatic fun openedIcon(): ug2 = ug2(opened)

    /** The placeholder of the icons no file draws (the read-aloud settings' row icons): one solid rounded square. */
    @JvmField val placeholder: ImageVector = icon("Placeholder") {
        moveTo(6f, 4f); lineTo(18f, 4f); curveTo(19.1f, 4f, 20f, 4.9f, 20f, 6f); lineTo(20f, 18f); curveTo(20f, 19.1f, 19.1f, 20f, 18f, 20f)
        lineTo(6f, 20f); curveTo(4.9f, 20f, 4f, 19.1f, 4f, 18f); lineTo(4f, 6f); curveTo(4f, 4.9f, 4.9f, 4f, 6f, 4f); close()
    }
}
