package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A holder the minifier folded helpers of several sources into (its other members, used by the composables and
 * layouts still in pending/, are not written yet). loadCached is saveImageToGallery (below). decodeSampled is ImageMergeSaver's: it decodes an image file with
 * the smallest power-of-two sample size that keeps both sides within targetSize, or gives null.
 */
object BitmapUtils {
    /** foundation's Spacer(modifier), the composer first (as Spacers.spacer). */
    @JvmStatic
    fun spacer(composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier) = Spacers.spacer(composer, modifier)

    @JvmStatic
    fun decodeSampled(file: File, targetSize: Int): Bitmap? {
        // Read through a stream, as BitmapFactory.decodeFile does; a file that cannot be read gives null as there.
        if (!file.canRead()) return null
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        file.inputStream().use { BitmapFactory.decodeStream(it, null, bounds) }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > targetSize) sample *= 2
        val options = BitmapFactory.Options().apply { inSampleSize = sample }
        return file.inputStream().use { BitmapFactory.decodeStream(it, null, options) }
    }

    /**
     * saveImageToGallery under the name its decompiled frame DiskCacheContinuation calls it by, the caller's
     * continuation last: context, page or spread, IO dispatcher, quarter turns, the local-path resolver, book and
     * volume names. The frame passes one argument more than the function takes ([unused]); it is not read.
     */
    @JvmStatic
    fun loadCached(
        context: Context?, source: ImageSource2?, ioDispatcher: CoroutineContext?, quarterTurns: Int,
        writeBlock: (suspend (String) -> File?)?, book: String?, volume: String?, unused: Any?, continuation: Continuation<Any?>,
    ): Any? {
        val save: suspend () -> Boolean = { saveImageToGallery(context!!, source!!, quarterTurns, writeBlock!!, ioDispatcher!!, book!!, volume) }
        return save.startCoroutineUninterceptedOrReturn(continuation)
    }
}
