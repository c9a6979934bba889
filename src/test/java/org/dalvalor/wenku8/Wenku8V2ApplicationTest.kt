/*
 * Checks that the Application that Robolectric builds from the manifest exposes a working
 * container. Importing a settings map with language TC switches the settings' language, and a book
 * upserted through the novel DAO reads back by its aid. runBlocking runs the suspending calls on
 * the test thread.
 */
package org.dalvalor.wenku8

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppLanguage
import unnamed.BookRecord

/** Jobs 1 and 30: the application the manifest names builds its container, whose database and settings store work. */
@RunWith(RobolectricTestRunner::class)
class Wenku8V2ApplicationTest {
    @Test
    fun startBuildsTheContainerWithItsDatabaseAndSettings() = runBlocking {
        val container = (RuntimeEnvironment.getApplication() as Wenku8V2Application).getAppContainer()
        container.getCoroutineContextHolder().importSettings(mapOf("language" to "TC"), null, 2)
        assertEquals(AppLanguage.TC, container.getSettings().appLanguage)
        container.getDatabase().getNovelDao().upsert(BookRecord(aid = 7, title = "Novel"))
        assertEquals("Novel", container.getDatabase().getNovelDao().getNovel(7)?.title)
    }
}
