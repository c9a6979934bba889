/*
 * Saves a review draft for novel 1001 through ReadingRecordSaveContinuation and loads it with
 * AdLoadCoroutine into Compose states. It then saves blank texts and expects the draft row to be
 * gone. Both calls go through one NetworkRepository over the in-memory database.
 */
package unnamed

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.room.Room
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.dalvalor.wenku8.data.local.db.Wenku8Database
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 20 drafts: a review draft saved by ReadingRecordSaveContinuation loads back through AdLoadCoroutine. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReviewDraftTest {
    @Test
    fun savedDraftLoadsBackAndBlankTextsDeleteIt() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), Wenku8Database::class.java).build()
        val client = ApiClient(OkHttpClient(), NetworkRouteManager(null), OkHttpClient(), { _, _ -> }, { })
        val repo = NetworkRepository(db, BookcaseApi(client), null)
        // The arguments are novel 1001, review id 0, the repository, title, body and novel title.
        // The row is later looked up by that aid and id.
        ReadingRecordSaveContinuation(1001, 0, repo, "Title", "Body", "Novel").invoke()

        val title = mutableStateOf("")
        val content = mutableStateOf("")
        val saved = mutableStateOf<ReviewDraftRow?>(null)
        val hasDraft = mutableStateOf(false)
        val loaded = mutableStateOf(false)
        // AdLoadCoroutine fills the five states it is given: the two texts, the saved row and the
        // two flags.
        AdLoadCoroutine(repo, 1001, title, content, saved, hasDraft, loaded)
        assertEquals(listOf("Title", "Body", 0), listOf(title.value, content.value, saved.value!!.rid))
        assertTrue(hasDraft.value && loaded.value)

        // A whitespace-only title with an empty body deletes the stored draft rather than saving
        // it.
        ReadingRecordSaveContinuation(1001, 0, repo, " ", "", "Novel").invoke()
        assertNull(db.getReviewDraftDao().get(1001, 0))
        db.close()
    }
}
