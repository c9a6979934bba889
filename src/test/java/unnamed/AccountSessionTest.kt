/*
 * Runs SubmitReviewCoroutine against the stub server with an in-memory database and credentials
 * stored in cert.wk8 in the files directory. First the session is refreshed, the server's sessions
 * are expired, and a post is submitted: the client gets code 4, logs in again and retries once,
 * the review is listed once and the draft for aid 1001 is deleted. A second post right away fails
 * on the repository's 20 s cooldown. Then, with a wrong stored password, a post through a new
 * repository ends as RetryResult, the state becomes LoggedOutState and the credentials file is
 * deleted.
 */
package unnamed

import android.app.Application
import androidx.room.Room
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.dalvalor.wenku8.api.internal.NativeEnvelopeBridge
import org.dalvalor.wenku8.data.local.db.Wenku8Database
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.StubServer

/** Code 4 on a review post: SubmitReviewCoroutine logs in again through AccountSession and retries once. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountSessionTest {
    private lateinit var server: StubServer
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Both callbacks ignore update and minimum-version notices.
     */
    private val client = ApiClient(OkHttpClient(), NetworkRouteManager(null), OkHttpClient(), { _, _ -> }, { })
    private val session = AccountSession(app, client)
    private val cert = File(app.filesDir, "cert.wk8")

    @Before
    fun start() {
        server = StubServer.start()
        NativeEnvelopeBridge.initialize(app)
        // The offset is reset before each test so that no skew carries over from earlier runs.
        NativeEnvelopeBridge.clockOffsetMs.set(0L)
    }

    @After
    fun stop() {
        server.close()
    }

    @Test
    fun expiredSessionIsRenewedOnceThenRejectedCredentialsAreDropped() = runBlocking {
        // Main-thread queries are allowed because the raw db.query below runs on the test thread.
        val db = Room.inMemoryDatabaseBuilder(app, Wenku8Database::class.java).allowMainThreadQueries().build()
        val repo = NetworkRepository(db, BookcaseApi(client), session)
        db.getReviewDraftDao().upsert(ReviewDraftRow(1001, 0, "draft", "draft text", 1L))
        cert.writeText("reader\nsecret123")
        assertTrue(session.refresh())
        server.expireSessions()

        // 4, a new login, the same post again: accepted once, and its draft is gone.
        assertEquals(SuccessResult2, SubmitReviewCoroutine(repo, "A title long enough", "Body of the review", 1001, "test"))
        assertTrue(session.stateFlow.value is LoggedInState)
        val list = (client.runAction("action=review&do=list&aid=1001&page=1", false) as ResultSuccess).body.toString(Charsets.UTF_8)
        // Splitting on the title and subtracting one counts its occurrences; exactly one shows the
        // retry did not post twice.
        assertEquals(1, list.split("A title long enough").size - 1)
        assertEquals(0, db.query("SELECT COUNT(*) FROM review_drafts", null).use { it.moveToFirst(); it.getInt(0) })

        // The app's own 20 s between posts. Then, with the stored password refused: no retry, the post ends
        // as "sign in again", the login is dropped.
        assertEquals(FailureResult(20), SubmitReviewCoroutine(repo, "Another long title", "Another review body", 1001, "test"))
        cert.writeText("reader\nwrong-password")
        server.expireSessions()
        // A new repository starts without the first repository's cooldown, so this post reaches
        // the server and meets the refused login.
        assertEquals(RetryResult, SubmitReviewCoroutine(NetworkRepository(db, BookcaseApi(client), session), "Another long title", "Another review body", 1001, "test"))
        assertEquals(LoggedOutState, session.stateFlow.value)
        assertFalse(cert.exists())
        db.close()
    }
}
