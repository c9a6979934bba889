package unnamed

import android.content.Context
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The signed-in account, one class under several names of the first commit: ServiceFactory passes it as
 * TimeSource, CacheRepository takes it as CacheMonitor, NetworkRepository as Session, BackgroundTaskCoroutine
 * as AccountSession. It keeps the login state [stateFlow], the stored login (cert.wk8: user name and password,
 * one a line), the cached display name (account_uname.wk8) and the avatar (avatar.jpg) in the app's files, and
 * logs in again through [ApiClient] when the server says the session is gone (code 4).
 */
class AccountSession(context: Context, val client: ApiClient) : LoginSessionStore {
    val dir: File = context.filesDir
    val mutex = Mutex()
    val stateFlow = MutableStateFlow<bg1>(LoggedOutState)
    var credentials: Credentials? = null
    var displayName: String? = null
    private var previousAccount: String? = null

    fun canSignIn(): Boolean = client.isNetworkAvailable()

    fun loadCredentials(): Credentials? {
        val lines = read("cert.wk8")?.lines() ?: return null
        val username = lines.getOrNull(0)?.trim().orEmpty()
        val password = lines.getOrNull(1).orEmpty()
        return if (username.isEmpty() || password.isEmpty()) null else Credentials(username, password)
    }

    fun readCachedName(): String? = read("account_uname.wk8")?.trim()?.takeIf { it.isNotEmpty() }

    fun saveDisplayName(name: String) {
        displayName = name
        File(dir, "account_uname.wk8").writeText(name)
    }

    /** The account key of the cloud bookcase ledger: the stored login's user name, null when none is stored. */
    fun accountId(): String? = (credentials ?: loadCredentials())?.username

    /** The login sheet's user name: the stored account's. */
    override fun getAccountName(): String? = accountId()

    /** The account whose login was dropped last; CacheBlocks.syncBook hands its ledger rows to the current one. */
    fun previousAccountId(): String? = previousAccount

    fun avatarFile(): File? = File(dir, "avatar.jpg").takeIf { it.isFile }

    fun clearCredentials() {
        previousAccount = accountId() ?: previousAccount
        credentials = null
        File(dir, "cert.wk8").delete()
        File(dir, "account_uname.wk8").delete()
    }

    /** Logs in; on success the client keeps the PHPSESSID the server sets. */
    suspend fun login(username: String, password: String): LoginResult {
        if (!canSignIn()) return LoginResult.UNAVAILABLE
        val reply = client.runAction(RequestEncoder.encodeLogin(username, password), false)
        if (reply !is ResultSuccess) return LoginResult.FAILED
        return when (reply.body.toString(Charsets.UTF_8).trim()) {
            "1" -> LoginResult.SUCCESS
            "2" -> LoginResult.NO_SUCH_USER
            "3" -> LoginResult.WRONG_PASSWORD
            else -> LoginResult.FAILED
        }
    }

    /**
     * Logs in again with the stored credentials (the server ended the session) and publishes the outcome;
     * true when a new session is live. Rejected credentials are dropped, other failures keep them.
     */
    suspend fun refresh(): Boolean = mutex.withLock {
        if (!canSignIn()) {
            stateFlow.value = UnavailableState(UnavailableReason.OFFLINE)
            return false
        }
        val loaded = loadCredentials()
        if (loaded == null) {
            displayName = null
            stateFlow.value = LoggedOutState
            return false
        }
        credentials = loaded
        displayName = readCachedName()
        val avatar = avatarFile()
        stateFlow.value = LoggingInState(avatar, loaded.username)
        when (login(loaded.username, loaded.password)) {
            LoginResult.SUCCESS -> {
                stateFlow.value = LoggedInState(displayName ?: loaded.username, avatar, System.currentTimeMillis())
                true
            }
            LoginResult.NO_SUCH_USER, LoginResult.WRONG_PASSWORD -> {
                clearCredentials()
                stateFlow.value = LoggedOutState
                false
            }
            LoginResult.UNAVAILABLE, LoginResult.FAILED -> {
                stateFlow.value = LoginFailedState(avatar, loaded.username)
                false
            }
        }
    }

    private fun read(name: String): String? = File(dir, name).takeIf { it.isFile }?.readText()
}
