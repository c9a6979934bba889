package unnamed

import android.content.Context
import java.io.File
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/**
 * The signed-in account, one class under several names of the first commit: ServiceFactory passes it as
 * TimeSource, CacheRepository takes it as CacheMonitor, NetworkRepository as Session, BackgroundTaskCoroutine
 * as AccountSession. It keeps the login state [stateFlow], the stored login (cert.wk8: user name and password,
 * one a line), the cached display name (account_uname.wk8) and the avatar (avatar.jpg) in the app's files, and
 * logs in again through [ApiClient] when the server says the session is gone (code 4).
 */
class AccountSession(context: Context, val client: ApiClient) : LoginSessionStore {
    val dir: File = context.filesDir
    val mutex = AsyncLock()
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
     * The profile of the signed-in account: its nickname from userinfo, and its avatar (avatar.jpg, fetched from the
     * avatar host by the user id when [forceAvatar] or when none is kept yet); null parts where the server gives none.
     */
    suspend fun fetchProfile(forceAvatar: Boolean): Pair<UserProfile?, File?> {
        val info = (client.runAction("action=userinfo", false) as? ResultSuccess)?.body?.toString(Charsets.UTF_8).orEmpty()
        val name = Regex("name=\"NickName\"><!\\[CDATA\\[(.*?)]]>").find(info)?.groupValues?.get(1)?.takeIf { it.isNotBlank() }
        if (forceAvatar || avatarFile() == null) Regex("name=\"UserID\"><!\\[CDATA\\[(\\d+)]]>").find(info)?.groupValues?.get(1)?.let { uid ->
            runCatching { withContext(Dispatchers.IO) { URL(RequestEncoder.encodeAvatar(uid.toInt())).openStream().use { File(dir, "avatar.jpg").writeBytes(it.readBytes()) } } }
        }
        val username = credentials?.username ?: return null to avatarFile()
        return (if (info.isEmpty()) null else UserProfile(name, username)) to avatarFile()
    }

    /**
     * Logs in again with the stored credentials and publishes the outcome (BackgroundTaskCoroutine kind 6, the
     * session restore); true when a new session is live. Rejected credentials are dropped, other failures keep them.
     * A session the server ended (code 4) is stale first, so that the restore logs in again.
     */
    suspend fun refresh(): Boolean {
        (stateFlow.value as? LoggedInState)?.let { stateFlow.value = LoginFailedState(it.avatar, credentials?.username ?: it.name) }
        @Suppress("UNCHECKED_CAST")
        (BackgroundTaskCoroutine(this, null, 6.toByte()) as suspend (Any?) -> Any?).invoke(null)
        return stateFlow.value is LoggedInState
    }

    private fun read(name: String): String? = File(dir, name).takeIf { it.isFile }?.readText()
}
