package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File

/** Bitmap decoding of saved illustrations, and packing two floats into one long as Compose's value classes do. */
object BitmapUtils {
    /**
     * Decodes the image file scaled down by a power of two until its longer side is at most [targetSize]
     * (bounds are read first, so no full-size pixels are allocated); null when it can't be decoded.
     */
    @JvmStatic
    fun decodeSampled(file: File, targetSize: Int): Bitmap? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.absolutePath, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > targetSize) sample *= 2
        val options = BitmapFactory.Options().apply {
            inSampleSize = sample
            inPreferredConfig = Bitmap.Config.ARGB_8888
        }
        return BitmapFactory.decodeFile(file.absolutePath, options)
    }

    /** The bits of [first] in the high half and of [second] in the low half. */
    @JvmStatic
    fun pack(first: Float, second: Float): Long =
        (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xFFFFFFFFL)
}
