package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File

/**
 * A holder the minifier folded helpers of several sources into (its other members, used by the composables and
 * layouts still in pending/, are not written yet). decodeSampled is ImageMergeSaver's: it decodes an image file with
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
}
