/*
 * Checks saveImageToGallery under Robolectric with native graphics. It writes two blank PNG pages
 * into the cache directory and saves them through the shadowed ContentResolver. For each save, the
 * next insert is pointed at a fixed MediaStore id, the written bytes are captured in memory, and
 * then the recorded insert and update values are read back and the bytes decoded for their size.
 * The test saves a rotated single page and a two-page spread, then checks their gallery names and
 * sizes and that the share folder in the cache is left empty.
 */
package unnamed

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore.Images.Media
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** saveImageToGallery over ImageMergeSaver: a rotated page and a merged two-page spread land in MediaStore Pictures. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SaveImageToGalleryTest {
    private val context = RuntimeEnvironment.getApplication()
    private val resolver = shadowOf(context.contentResolver)
    /**
     * Page a is 40x20 and b is 10x10; the lookup lambda passed to saveImageToGallery gives null
     * for any other name.
     */
    private val pages = mapOf("a" to page("a", 40, 20), "b" to page("b", 10, 10))

    private fun page(name: String, w: Int, h: Int) = File(context.cacheDir, "$name.png").apply {
        outputStream().use { Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Saves [source] turned [turns] quarter turns; gives the gallery entry's name and the saved image's size. */
    private fun save(source: ImageSource2, turns: Int, id: Int): Pair<String, Pair<Int, Int>> {
        val out = ByteArrayOutputStream()
        // The shadow returns EXTERNAL_CONTENT_URI/id for the next insert, so the stream registered
        // for that URI below receives the saved image.
        resolver.setNextDatabaseIdForInserts(id)
        resolver.registerOutputStream(Uri.parse("${Media.EXTERNAL_CONTENT_URI}/$id"), out)
        assertTrue(runBlocking { saveImageToGallery(context, source, turns, { pages[it] }, Dispatchers.IO, "My Book!", null) })
        val values = resolver.insertStatements.last().contentValues
        assertEquals("Pictures/Wenku8", values.getAsString(Media.RELATIVE_PATH))
        // Shown to other apps only once the copy is done.
        assertEquals(0, resolver.updateStatements.last().contentValues.getAsInteger(Media.IS_PENDING))
        val bytes = out.toByteArray()
        val image = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        return values.getAsString(Media.DISPLAY_NAME) to (image.width to image.height)
    }

    @Test
    fun rotatedPageAndMergedSpreadSavedToGallery() {
        // Page a is 40x20, and -3 quarter turns is an odd count, so width and height swap to
        // 20x40; the space and '!' of "My Book!" each become an underscore.
        val (single, singleSize) = save(ImageSource2.SinglePage(2, "a"), -3, 1)
        assertTrue(single, Regex("My_Book__p3_\\d+\\.jpg").matches(single))
        assertEquals(20 to 40, singleSize)
        // The right half (10x10) is scaled to the left's height 20: 40 + 20 wide.
        val (spread, spreadSize) = save(ImageSpread(3, 4, 3, 4, "a", "b"), 0, 2)
        // The spread built from 3 and 4 is named with 4 and 5, just as index 2 gave p3 above.
        assertTrue(spread, Regex("My_Book__spread_4_5_\\d+\\.jpg").matches(spread))
        assertEquals(60 to 20, spreadSize)
        // The !! makes the test fail if the artbook_share folder does not exist at all.
        assertEquals(emptyList<String>(), File(context.cacheDir, "artbook_share").list()!!.toList())
    }
}
