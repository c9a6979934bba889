package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.toBitmap

/**
 * The picture of a reader illustration (ReaderInlineImageContent's surface content): the image at [path] loaded by
 * Coil and fitted into the surface; once loaded, its aspect ratio goes to [measuredRatio], which sizes the
 * illustration from then on. A long press hands the path to the reader's long press ([longPress] holds it, if any).
 */
class LightboxImageContent(
    private val hasPath: Boolean, private val path: String, private val index: Int,
    private val measuredRatio: MutableState<Any?>, private val longPress: MutableState<Any?>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Picture() }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun Picture() {
        if (!hasPath) return
        val context = LocalContext.current
        val bitmap by produceState<android.graphics.Bitmap?>(null, path) {
            val loaded = (SingletonImageLoader.get(context).execute(ImageRequest.Builder(context).data(path).build()) as? SuccessResult)
                ?.image?.toBitmap()
            if (loaded != null && loaded.height > 0) measuredRatio.value = loaded.width.toFloat() / loaded.height
            value = loaded
        }
        val picture = bitmap ?: return
        val onLongPress = longPress.value as? Function1<Any?, Any?>
        val modifier = if (onLongPress == null) Modifier.fillMaxSize()
        else Modifier.fillMaxSize().pointerInput(path) { detectTapGestures(onLongPress = { onLongPress(path) }) }
        Image(picture.asImageBitmap(), null, modifier, contentScale = ContentScale.Fit)
    }
}
