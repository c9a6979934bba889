package unnamed

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.toBitmap

/**
 * A picture Coil loads (the app's singleton ImageLoader), drawn cropped to the modifier's bounds once it is there;
 * nothing is drawn while it loads or when it fails (the project has Coil without its Compose module).
 */
object CoverImages {
    @JvmStatic
    @Composable
    fun drawImage(request: Any?, contentDescription: String?, modifier: Modifier = Modifier) {
        val context = LocalContext.current
        val bitmap by produceState<android.graphics.Bitmap?>(null, request) {
            value = (request as? ImageRequest)?.let {
                (SingletonImageLoader.get(context).execute(it) as? SuccessResult)?.image?.toBitmap()
            }
        }
        bitmap?.let { Image(it.asImageBitmap(), contentDescription, modifier, contentScale = ContentScale.Crop) }
    }
}
