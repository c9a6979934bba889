/*
 * Runs one Android 12+ scroll capture: it copies the requested Rect into a ScrollRect, suspends on
 * the controller's capture, then passes the result back to the platform consumer as an Android
 * Rect.
 */
package unnamed

import android.graphics.Rect
import android.os.Build
import android.view.ScrollCaptureSession
import androidx.annotation.RequiresApi
import java.util.function.Consumer

@RequiresApi(Build.VERSION_CODES.S)
class ScrollCaptureCallbackRunner(
    private val scrollCapture: ScrollCaptureController,
    private val session: ScrollCaptureSession,
    private val rect: Rect,
    private val callback: Consumer<Rect>,
) {
    suspend fun run() {
        val sr = ScrollRect(
            left = rect.left, top = rect.top,
            right = rect.right, bottom = rect.bottom,
        )
        // The consumer is called only after capture returns; if capture throws, the callback is
        // never invoked.
        val result = scrollCapture.capture(session, sr)
        callback.accept(result.toAndroidRect())
    }
}
