package unnamed

import android.os.SystemClock
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import coil3.SingletonImageLoader
import org.dalvalor.wenku8.MainActivity

/** A remembered ObservableState starting at [initial]. */
@Composable
private fun rememberState(initial: Any?): ObservableState = remember { StateCell(mutableStateOf(initial)) }

/**
 * The app's root content (ComposeContent): the main screen's states, remembered here, and the container's services,
 * handed to MainScreenContent inside BoxWithConstraints (its scope gives the max width). The home tab starts at the
 * settings' default home destination; back presses are timed by SystemClock.uptimeMillis.
 */
@Composable
fun MainRoot(root: ComposeContent) {
    val container = root.container
    val settings = root.settings
    val context = LocalContext.current

    val selectedNovelId = rememberState(0)
    val selectedTab = rememberState(settings.defaultHomeDestination)
    val showLoginSheet = rememberState(false)
    val lightboxImageUrl = rememberState(null)
    val lightboxTitle = rememberState(null)
    val isSearchActive = rememberState(false)
    val showNetworkDiagnostics = rememberState(false)
    val profileSection = rememberState(null)
    val readerTarget = rememberState(null)
    // The widget's book opens the reader; the reader takes its paragraph from pendingWidgetBook.
    val widgetBook = (context as? MainActivity)?.pendingWidgetBook?.value as? PagerConfig
    val initialReaderTarget = remember { widgetBook?.let { ReaderTarget(it.bookId, it.chapterId) } }
    LaunchedEffect(widgetBook) { if (widgetBook != null) readerTarget.value = ReaderTarget(widgetBook.bookId, widgetBook.chapterId) }
    val reviewNovelId = rememberState(0)
    val selectedReviewThread = rememberState(null)
    val reviewKeyword = rememberState("")
    val novelTitle = rememberState("")
    val readingFootprint = rememberState(null)
    val searchTab = remember { IntValueState(0) }
    val searchQuery = rememberState("")
    val searchSort = rememberState(LoadMode.NOVEL_TITLE)
    val searchFilter = rememberState("")
    val refreshStamp = remember { LongValueState(0L) }
    val screenTitle = rememberState("")
    val intState = remember { IntValueState(0) }
    val scrollPosition = rememberState(0)
    val loadingState = rememberState(false)
    val errorMessage = rememberState(null)
    val warningMessage = rememberState(null)
    val draftText = rememberState("")
    val draftTitle = rememberState("")

    // A deep link (MainActivity.handleIntent: wenku8://book/<aid> or the https form) opens that novel's detail.
    val deepLinkBook = root.activity.bookNavigator.get()
    androidx.compose.runtime.LaunchedEffect(deepLinkBook) { if (deepLinkBook > 0) selectedNovelId.value = deepLinkBook }
    // The widget's tap with nothing to resume (widget_open_bookshelf) opens the Bookshelf tab, then clears the request.
    val openBookshelf = root.activity.openBookshelfRequested.value == true
    LaunchedEffect(openBookshelf) {
        if (openBookshelf) { selectedTab.value = HomeDestination.BOOKSHELF; root.activity.openBookshelfRequested.value = false }
    }

    val imagePreloader = remember { ImagePreloader(SingletonImageLoader.get(context)) }
    val updateManager = remember { AppUpdateManager(container.sessionStore()) }
    val clock = remember { Action { SystemClock.uptimeMillis() } }
    val onRetry = remember { Action { Unit } }

    // MainScreenContent's arguments in order, with its parameter names; callbacks no caller shows yet are null.
    val screen = MainScreenContent(
        container.novelInfoSourceLazy.value as ScrollCallback, // userSession
        container.cacheRepositoryLazy.value as CacheRepository, // novelRepository
        container.downloadManagerLazy.value as NovelDownloadManager, // chapterRepository
        container.retryingSenderLazy.value as RetryingSender, // downloadManager: the diagnostics sender
        container.getDatabase(), // database
        container.getBookcaseApi(), // bookmarkStore
        container.servicesLazy.value as CoroutineServices, // readerSettings
        container.networkRepositoryLazy.value as NetworkRepository, // networkClient
        root.articleLoader, // promptHandler
        selectedNovelId,
        imagePreloader,
        updateManager,
        root.networkAvailable, // updateReady: the automatic update check runs only with the network up
        selectedTab,
        initialReaderTarget,
        0, // pendingCount
        onRetry,
        clock, // onBack: the back handler's clock
        container.timeSourceLazy.value as AccountSession, // accountSession
        showLoginSheet,
        lightboxImageUrl,
        lightboxTitle,
        isSearchActive,
        showNetworkDiagnostics,
        profileSection,
        readerTarget,
        reviewNovelId,
        selectedReviewThread,
        reviewKeyword,
        novelTitle,
        readingFootprint,
        searchTab,
        searchQuery,
        searchSort,
        searchFilter,
        refreshStamp,
        null, // uiState
        settings.appLanguage, // layoutSettings
        null, // onItemClick
        null, // onLoadMore
        null, // onSelect
        null, // onRefresh
        settings, // styleTokens
        null, // onOpenReview
        null, // onLogout
        null, // onOpen
        null, // onShare
        null, // onRetryAction
        null, // onFilter
        null, // onSortChange
        null, // onCloseDetail
        null, // onOpenSettings
        null, // navController
        container.cacheCleanerLazy.value as CacheCleaner, // themeState
        container.backupManagerLazy.value as BackupManager, // analytics
        container.legacyImportLazy.value as LegacyImportHandler, // dispatcher
        false, // isWideLayout
        null, // onClickBack
        null, // onReadNovel
        null, // onBookmark
        null, // onDownload
        null, // onSubscribe
        null, // onRate
        null, // onComment
        null, // onFollow
        screenTitle,
        intState, // imageLoader
        null, // listUiState
        scrollPosition,
        container.routeManagerLazy.value as NetworkRouteManager, // routeManager
        null, // drawerState
        null, // onOpenUrl
        loadingState,
        null, // onErrorDismiss
        errorMessage,
        warningMessage,
        null, // onWarningDismiss
        null, // onSubmit
        null, // onCancel
        draftText,
        draftTitle,
    )
    val live = liveSettings(container, settings) // the theme follows the settings (profile helper)
    AppTheme(live.themeMode, live.eInkModeEnabled) {
        BoxWithConstraints(Modifier.fillMaxSize()) {
            val content = rememberComposableLambda(-1154432711, true, screen)
            content.invoke(ConstraintsScope.of(this), currentComposer, 0)
        }
    }
}
