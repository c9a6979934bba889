/*
 * Builds MainActivity with Robolectric's ActivityController and checks how intents become activity
 * state. Links set bookNavigator, widget extras fill pendingWidgetBook or openBookshelfRequested,
 * and newIntent feeds each later intent to the same instance. A second test installs
 * keyEventHandler and checks that dispatchKeyEvent returns the handler's answer for volume keys.
 */
package org.dalvalor.wenku8

import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.PagerConfig

/** Jobs 1, 2 and 12: MainActivity started as the app starts it, deep links and widget extras, volume-key paging. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Builds a VIEW intent with the link as its data.
     */
    private fun view(link: String) = Intent(Intent.ACTION_VIEW, Uri.parse(link))

    @Test
    fun deepLinksAndWidgetExtrasBecomeTheBookTheUiOpens() {
        val controller = Robolectric.buildActivity(MainActivity::class.java, view("wenku8://book/1001")).setup()
        val activity = controller.get()
        // Each accepted link replaces the value held in bookNavigator.
        assertEquals(1001, activity.bookNavigator.get())

        // Book in capitals and a .html suffix are still read as book 1002.
        controller.newIntent(view("https://links.reader.example/Book/1002.html"))
        assertEquals(1002, activity.bookNavigator.get())
        // Not a positive id, or another host: the link is ignored.
        controller.newIntent(view("https://links.reader.example/book/0.htm"))
        controller.newIntent(view("https://example.org/book/7"))
        // Both rejected links leave the earlier 1002 in place.
        assertEquals(1002, activity.bookNavigator.get())

        // The widget intent has neither action nor data, only extras.
        controller.newIntent(Intent().putExtra("widget_aid", 1001).putExtra("widget_cid", 10012)
            .putExtra("widget_char_offset", -5))
        val book = activity.pendingWidgetBook.value as PagerConfig
        // With no title extra, the title falls back to AID #1001, and the negative offset -5 comes
        // out as 0.
        assertEquals(listOf(1001, 10012, "AID #1001", 0), listOf(book.bookId, book.chapterId, book.bookTitle, book.startOffset))
        // Taking a widget book sets bookNavigator back to 0.
        assertEquals(0, activity.bookNavigator.get())

        controller.newIntent(Intent().putExtra("widget_open_bookshelf", true))
        assertEquals(true, activity.openBookshelfRequested.value)
    }

    @Test
    fun volumeKeysGoToTheReaderHandlerOnlyWhenItTakesThem() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val seen = ArrayList<Int>()
        // The handler records every key it receives and takes only volume down.
        activity.keyEventHandler = { event: Any? -> seen.add((event as KeyEvent).keyCode); event.keyCode == KeyEvent.KEYCODE_VOLUME_DOWN }

        assertTrue(activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)))
        assertFalse(activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A))
        // KEYCODE_A never reached the handler, so only the volume keys were passed to it.
        assertEquals(listOf(KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent.KEYCODE_VOLUME_UP), seen)
    }
}
