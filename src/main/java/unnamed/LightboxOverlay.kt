package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag

/**
 * A plain full-screen lightbox over the main screen: a dark layer with the title, the subtitle and the picture; a
 * tap closes it ([onDismiss]). Tagged "<tag>_lightbox".
 */
@Composable
fun LightboxOverlay(title: String?, images: List<*>, initialIndex: Int, subtitle: String?, tag: String, onDismiss: Action) {
    Box(
        Modifier.fillMaxSize().background(Color(0xE6000000)).clickable { onDismiss.invoke() }.testTag(tag + "_lightbox"),
        contentAlignment = Alignment.Center,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            title?.let { Text(it, color = Color.White) }
            subtitle?.let { Text(it, color = Color.White) }
            // the picture as the shelf card draws its cover (CoverImageUrls, AppUtils.drawImage)
            val url = images.getOrNull(initialIndex)?.toString().orEmpty()
            CoverImages.drawImage(CoverImageUrls.rememberCoverImage(0, currentComposer, url), title, Modifier.fillMaxWidth().aspectRatio(3f / 4f))
        }
    }
}
