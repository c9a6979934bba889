/*
 * Runs the load through the app-wide Coil loader inside produceState, so the composable reads a
 * bitmap state that starts as null. Any outcome other than a successful load leaves that state
 * null, and then the composable draws nothing.
 */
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
import java.io.File

/** A picture loaded from a file by Coil and cropped to fill its box (Drawing.asyncImage); nothing until it loads. */
object FileImage {
    @JvmStatic
    @Composable
    fun draw(file: File, contentDescription: String?, modifier: Modifier) {
        val context = LocalContext.current
        // Keyed on file, so passing a different file relaunches the load.
        val bitmap by produceState<android.graphics.Bitmap?>(null, file) {
            // Any result that is not a SuccessResult, such as an error result, becomes null
            // through the safe cast.
            value = (SingletonImageLoader.get(context).execute(ImageRequest.Builder(context).data(file).build()) as? SuccessResult)
                ?.image?.toBitmap()
        }
        // Returns early while the load is pending or after it has failed. The modifier is then
        // never applied, so nothing is laid out.
        val picture = bitmap ?: return
        Image(picture.asImageBitmap(), contentDescription, modifier, contentScale = ContentScale.Crop)
    }
}
