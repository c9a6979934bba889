/*
 * Stores a novel and its reading progress through the app container's database, binds widget id 5
 * to the provider in Robolectric's widget-manager shadow, and broadcasts an update for that id.
 * Because the widget's view may appear only after other work has run, the test polls for it. It
 * then checks that the title view shows the novel, and that clicking the root starts MainActivity
 * with the progress's position as int extras.
 */
package org.dalvalor.wenku8.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.dalvalor.wenku8.MainActivity
import org.dalvalor.wenku8.R
import org.dalvalor.wenku8.Wenku8V2Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.BookRecord
import unnamed.ReadingProgressEntity

@RunWith(RobolectricTestRunner::class)
class ContinueReadingAppWidgetProviderTest {
    @Test
    fun updateShowsTheLatestProgressAndTapResumesItInMainActivity() {
        val app = ApplicationProvider.getApplicationContext<Wenku8V2Application>()
        val db = app.getAppContainer().getDatabase()
        runBlocking {
            db.getNovelDao().upsert(BookRecord(aid = 7, title = "Novel"))
            // 71, 711, 4 and 12 are the volume, chapter, paragraph index and character offset that
            // the click's extras must carry.
            db.getReadingSessionDao().upsert(ReadingProgressEntity(7, 71, 711, "Vol 1", "Ch 3", 4, 12, 0, 250, 99L))
        }
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        widgets.bindAppWidgetId(5, ComponentName(app, ContinueReadingAppWidgetProvider::class.java))

        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.packageName)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(5)))
        // Up to 100 rounds of a main-looper idle plus a 50 ms sleep, about 5 s in all. Once the
        // view exists, the remaining rounds do nothing.
        repeat(100) { if (widgets.getViewFor(5) == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }

        val view = widgets.getViewFor(5)
        assertEquals("Novel", view.findViewById<TextView>(R.id.widget_title)!!.text.toString())
        // Robolectric records the activity started by the click, and nextStartedActivity reads it
        // back.
        view.findViewById<android.view.View>(R.id.widget_root)!!.performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        // getIntExtra falls back to 0, so any missing extra fails the comparison.
        assertEquals(listOf(7, 71, 711, 4, 12), listOf("widget_aid", "widget_vid", "widget_cid", "widget_paragraph_index",
            "widget_char_offset").map { started.getIntExtra(it, 0) })
    }
}
