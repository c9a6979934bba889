/*
 * Puts small bitmaps into the app-wide Coil memory cache under the cover key expected for book
 * 1001 and under the cover URL itself. It then calls evictFromCache with the URL padded by spaces
 * and expects both keys to read back null.
 */
package unnamed

import android.app.Application
import android.graphics.Bitmap
import coil3.SingletonImageLoader
import coil3.asImage
import coil3.memory.MemoryCache
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** ImageFiles.evictFromCache: a cover URL (no illustration key) still drops its cover key and the URL from Coil's cache. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImageFilesTest {
    @Test
    fun evictingACoverUrlDropsItsKeys() {
        val context = RuntimeEnvironment.getApplication()
        val url = "https://img.wenku8.com/image/1/1001/1001s.jpg"
        // The !! fails at once if the singleton loader has no memory cache.
        val cache = SingletonImageLoader.get(context).memoryCache!!
        val keys = listOf("wenku8_cover_1001", url).map { MemoryCache.Key(it) }
        keys.forEach { cache[it] = MemoryCache.Value(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).asImage()) }
        // The surrounding spaces mean the assertion also requires evictFromCache to accept padded
        // input.
        ImageFiles.evictFromCache(context, " $url ")
        assertEquals(listOf(null, null), keys.map { cache[it] })
    }
}
