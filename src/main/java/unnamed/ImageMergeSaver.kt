/*
 * Builds one JPEG from either a single page or a left/right pair of images, optionally rotated by
 * quarter turns, and writes it to outputPath. Each source path goes through the supplied suspend
 * lambda, and an unresolved path or a failed decode returns false. An unrotated single page is
 * copied byte for byte. Every other case is decoded, drawn or rotated into a bitmap and
 * compressed, and the result is true only when the written file is non-empty.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Matrix

import java.io.File
import java.io.FileOutputStream
import kotlin.math.max
import kotlin.math.roundToInt

class ImageMergeSaver(
    private val quarterTurns: Int,
    private val source: ImageSource2,
    private val resolveLocalPath: suspend (String) -> File?,
    private val outputPath: File,
) {

    suspend fun execute(): Boolean {
        // Maps any turn count into 0..3, negatives included: -1 gives ((-1 % 4) + 4) % 4 = 3, and
        // 5 gives 1.
        val turns = ((quarterTurns % 4) + 4) % 4

        val merged: Bitmap = when (source) {
            is ImageSource2.SinglePage -> {
                val inputPath = resolveLocalPath(source.path) ?: return false

                // No rotation: copy the file as is, without decoding
                if (turns == 0) {
                    return runCatching {
                        outputPath.parentFile?.mkdirs()
                        // copyTo replaces an existing output, as the rotated path does.
                        // runCatching turns any failure into false.
                        inputPath.copyTo(outputPath, overwrite = true)
                        outputPath.length() > 0
                    }.getOrElse { false }
                }

                // Rotation required → decode + rotate
                BitmapUtils.decodeSampled(inputPath, targetSize = 4096)
                    ?: return false
            }

            is ImageSpread -> {
                val left = resolveLocalPath(source.leftImageUrl) ?: return false
                val right = resolveLocalPath(source.rightImageUrl) ?: return false

                // Each half is decoded with target size 3072, below the 4096 used for a single
                // page.
                val leftBmp = BitmapUtils.decodeSampled(left, 3072) ?: return false
                val rightBmp = BitmapUtils.decodeSampled(right, 3072) ?: return false

                // Both halves are scaled to the taller height and keep their aspect ratio:
                // 800x1000 and 600x1200 give height 1200, widths 960 and 600, and a 1560x1200
                // canvas; max(1, ...) keeps every size at least 1.
                val targetHeight = max(1, maxOf(leftBmp.height, rightBmp.height))
                val leftW = max(1, (leftBmp.width * (targetHeight / leftBmp.height.toFloat())).roundToInt())
                val rightW = max(1, (rightBmp.width * (targetHeight / rightBmp.height.toFloat())).roundToInt())

                val canvasW = leftW + rightW
                val canvas = Bitmap.createBitmap(canvasW, targetHeight, Bitmap.Config.ARGB_8888)
                val c = android.graphics.Canvas(canvas)
                val paint = android.graphics.Paint(android.graphics.Paint.FILTER_BITMAP_FLAG)

                // The destination rects stretch each bitmap into its scaled slot, and
                // FILTER_BITMAP_FLAG smooths that scaling.
                c.drawBitmap(leftBmp, null, android.graphics.Rect(0, 0, leftW, targetHeight), paint)
                c.drawBitmap(
                    rightBmp,
                    null,
                    android.graphics.Rect(leftW, 0, canvasW, targetHeight),
                    paint
                )

                // The halves are freed once drawn; the canvas bitmap continues as merged.
                leftBmp.recycle()
                rightBmp.recycle()
                canvas
            }
        }

        val finalBitmap = if (turns == 0) {
            merged
        } else {
            // Rotates by 90, 180 or 270 degrees; createBitmap with filter true applies the matrix
            // and sizes the output to the rotated bounds.
            val matrix = Matrix().apply { postRotate(turns * 90f) }

            val rotated = Bitmap.createBitmap(
                merged,
                0,
                0,
                merged.width,
                merged.height,
                matrix,
                true
            )

            // createBitmap may hand back the source itself; recycle only a replaced one
            if (rotated !== merged) {
                merged.recycle()
            }

            rotated
        }

        return runCatching {
            outputPath.parentFile?.mkdirs()
            FileOutputStream(outputPath).use { out ->
                finalBitmap.compress(Bitmap.CompressFormat.JPEG, 95, out)
                // Forces the written bytes to storage before the length check below.
                out.fd.sync()
            }
            finalBitmap.recycle()
            outputPath.length() > 0
        }.getOrElse { false }
    }
}
