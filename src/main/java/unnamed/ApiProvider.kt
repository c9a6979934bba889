package unnamed

import android.content.Context
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.dalvalor.wenku8.data.local.db.Wenku8Database

/**
 * The app container (Wenku8V2Application.appContainer): the application context, one process-wide scope and the
 * app's services as lazy singletons. ServiceFactory builds singleton k (`ServiceFactory(this, k)`); the fields carry
 * the names its cases and the activity read.
 */
class ApiProvider(application: Context) : ApiHolder {
    @JvmField val context: Context = application.applicationContext ?: application
    @JvmField val appContext: Context = context
    @JvmField val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    @JvmField val startupStarted = AtomicBoolean(false)

    @JvmField val databaseLazy: Lazy<Any> = lazy(ServiceFactory(this, 0))
    @JvmField val regexLazy: Lazy<Any> = lazy(ServiceFactory(this, 1))
    @JvmField val settingsStoreLazy: Lazy<Any> = lazy(ServiceFactory(this, 2))
    @JvmField val sessionStoreLazy: Lazy<Any> = lazy(ServiceFactory(this, 3))
    @JvmField val cacheCleanerLazy: Lazy<Any> = lazy(ServiceFactory(this, 4))
    @JvmField val backupManagerLazy: Lazy<Any> = lazy(ServiceFactory(this, 5))
    @JvmField val networkRepositoryLazy: Lazy<Any> = lazy(ServiceFactory(this, 6))
    @JvmField val cacheRepositoryLazy: Lazy<Any> = lazy(ServiceFactory(this, 7))
    @JvmField val novelInfoSourceLazy: Lazy<Any> = lazy(ServiceFactory(this, 8))
    @JvmField val downloadManagerLazy: Lazy<Any> = lazy(ServiceFactory(this, 9))
    @JvmField val legacyImportLazy: Lazy<Any> = lazy(ServiceFactory(this, 10))
    @JvmField val retryingSenderLazy: Lazy<Any> = lazy(ServiceFactory(this, 11))
    @JvmField val retryPolicyLazy: Lazy<Any> = lazy(ServiceFactory(this, 12))
    @JvmField val dohResolverLazy: Lazy<Any> = lazy(ServiceFactory(this, 13))
    @JvmField val networkMonitorLazy: Lazy<Any> = lazy(ServiceFactory(this, 14))
    @JvmField val rolloutStoreLazy: Lazy<Any> = lazy(ServiceFactory(this, 15))
    @JvmField val dnsResolverLazy: Lazy<Any> = lazy(ServiceFactory(this, 16))
    @JvmField val httpCallerLazy: Lazy<Any> = lazy(ServiceFactory(this, 17))
    @JvmField val routeManagerLazy: Lazy<Any> = lazy(ServiceFactory(this, 20))
    @JvmField val apiClientLazy: Lazy<Any> = lazy(ServiceFactory(this, 27))
    @JvmField val bookcaseApiLazy: Lazy<Any> = lazy(ServiceFactory(this, 28))
    @JvmField val latencyProbeLazy: Lazy<Any> = lazy(ServiceFactory(this, 29))

    /** The plain HTTP client the API client, the DoH image client and the probes derive theirs from. */
    @JvmField val httpClientLazy: Lazy<Any> = lazy { OkHttpClient() }
    @JvmField val servicesLazy: Lazy<Any> = lazy { CoroutineServices(getDatabase()) }
    /** The login session (AccountSession) that the repositories re-log in through. */
    @JvmField val timeSourceLazy: Lazy<Any> = lazy { AccountSession(context, apiClientLazy.value as ApiClient) }
    @JvmField val adConsentManagerLazy: Lazy<Any> = lazy { AdConsentManager(context) }
    @JvmField val articleLoaderLazy: Lazy<Any> = lazy { ArticleLoader(getDatabase(), getBookcaseApi()) }

    fun getDatabase(): Wenku8Database = databaseLazy.value as Wenku8Database

    fun getBookcaseApi(): BookcaseApi = bookcaseApiLazy.value as BookcaseApi

    override fun api(): BookcaseApi = getBookcaseApi()

    /** The settings store (DataStore preferences "settings"). */
    fun getCoroutineContextHolder(): SettingsImporter = settingsStoreLazy.value as SettingsImporter

    /** The update checker. */
    fun sessionStore(): AccountSessionStore = sessionStoreLazy.value as AccountSessionStore

    /** The settings as stored now (the activity's first frame is drawn with them). */
    fun getSettings(): AppSettings = runBlocking { getCoroutineContextHolder().settings.first() }

    /** Where the app keeps its own files (saves/, imgs/, notice and covers): internal storage first, then external. */
    fun resolveLocalAssetRoots(): List<File> =
        listOfNotNull(context.filesDir, context.getExternalFilesDir(null)).distinct()
}
