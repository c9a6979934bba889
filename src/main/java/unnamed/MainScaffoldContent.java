package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import org.dalvalor.wenku8.data.local.db.Wenku8Database;

/**
 * The shared scaffold's content of the main screen (MainScreenContent makes it with what the scaffold needs): the
 * home tabs, or the destination over them, drawn by the composable MainScaffold. A composable lambda (composer,
 * changed flags); each field is an argument as MainScreenContent passes it.
 */
public final class MainScaffoldContent implements SuspendFunction2 {
    /** The resolved destination over the home tabs (HomeDestination.INSTANCE for the tabs). */
    public final Destination destination;
    /** FeatureLocals.ENABLED. */
    public final boolean featureEnabled;
    /** A state object from the root (unknown; null for now). */
    public final UiStateHolder uiState;
    /** Max width below 600 dp. */
    public final boolean compactWidth;
    /** Max width 840 dp and above. */
    public final boolean mediumWidth;
    /** The novel detail shows beside the home tabs (960 dp and above, a novel selected, no search). */
    public final boolean twoPane;
    /** The novel list and search loader (ArticleLoader). */
    public final NovelRepository2 promptHandler;
    /** The app's language. */
    public final AppLanguage layoutSettings;
    /** Boolean: search is open. */
    public final ObservableState isSearchActive;
    /** String: the search query. */
    public final ObservableState searchQuery;
    /** Callback from the root. */
    public final Action2 onItemClick;
    /** Callback from the root. */
    public final Action onLoadMore;
    /** Suspend callback from the root. */
    public final SuspendFunction2 onSelect;
    /** The database. */
    public final Wenku8Database database;
    /** FootprintEntry or null: the reading footprint screen is open at it. */
    public final ObservableState readingFootprint;
    /** Callback from the root. */
    public final Action2 onRefresh;
    /** The settings as stored at start. */
    public final AppSettings styleTokens;
    /** ProfileSection or null: a profile settings section is open. */
    public final ObservableState profileSection;
    /** Callback from the root. */
    public final Action2 onOpenReview;
    /** Callback from the root. */
    public final Action2 onLogout;
    /** Callback from the root. */
    public final Action2 onOpen;
    /** Callback from the root. */
    public final Action2 onShare;
    /** Callback from the root. */
    public final Function4 onRetryAction;
    /** Callback from the root. */
    public final Action2 onFilter;
    /** Callback from the root. */
    public final Action2 onSortChange;
    /** Callback from the root. */
    public final Action2 onCloseDetail;
    /** Callback from the root. */
    public final Action2 onOpenSettings;
    /** Callbacks object from the root (unknown; null for now). */
    public final Listener navController;
    /** The cache cleaner. */
    public final CacheCleaner themeState;
    /** The backup manager (BackupManager). */
    public final AppBackupManager analytics;
    /** The legacy data import (LegacyImportHandler). */
    public final LegacyDataMigrator dispatcher;
    /** The update checker (AccountSessionStore) with its flows. */
    public final AppUpdateManager updateManager;
    /** Flag from the root. */
    public final boolean isWideLayout;
    /** Callback from the root. */
    public final Action onClickBack;
    /** The novel info source (ScrollCallback). */
    public final ScrollCallback userSession;
    /** The cache repository (bookcase sync). */
    public final CacheRepository novelRepository;
    /** The novel download manager. */
    public final NovelDownloadManager chapterRepository;
    /** Integer: the selected novel (aid), 0 for none. */
    public final ObservableState selectedNovelId;
    /** Integer: the novel whose reviews are open, 0 for none. */
    public final ObservableState reviewNovelId;
    /** String: the review list's filter. */
    public final ObservableState reviewKeyword;
    /** Suspend callback from the root. */
    public final SuspendFunction2 onReadNovel;
    /** Suspend callback from the root. */
    public final SuspendFunction2 onBookmark;
    /** The network repository (reviews and replies). */
    public final NetworkRepository networkClient;
    /** The login session (AccountSession). */
    public final LoginSessionStore accountSession;
    /** Boolean: the login sheet is open. */
    public final ObservableState showLoginSheet;
    /** The bookcase API. */
    public final BookcaseApi bookmarkStore;
    /** The reader's services (CoroutineServices). */
    public final CoroutineServices readerSettings;
    /** Callback from the root. */
    public final Action2 onDownload;
    /** Callback from the root. */
    public final Action2 onSubscribe;
    /** Callback from the root. */
    public final Action2 onRate;
    /** Callback from the root. */
    public final Action2 onComment;
    /** The Coil image loader and cover addresses. */
    public final ImagePreloader imagePreloader;
    /** The diagnostics sender (RetryingSender). */
    public final AppDownloadManager downloadManager;
    /** Callback from the root. */
    public final Action2 onFollow;
    /** Boolean: network diagnostics is open. */
    public final ObservableState showNetworkDiagnostics;
    /** HomeDestination (HomeTab): the selected home tab. */
    public final ObservableState selectedTab;
    /** State from the root. */
    public final ObservableState screenTitle;
    /** Int state from the root. */
    public final IntValueState imageLoader;
    /** The update badge (AccountSessionStore.isLoading). */
    public final boolean checkingUpdates;
    /** The update badge's content description (R.string.update_badge_content_desc). */
    public final String badgeDescription;
    /** A state object from the root (unknown; null for now). */
    public final UiStateHolder listUiState;
    /** State from the root. */
    public final ObservableState scrollPosition;
    /** The network route manager. */
    public final NetworkRouteManager routeManager;
    /** An object from the root (unknown; null for now). */
    public final DrawerController drawerState;
    /** Callback from the root. */
    public final Action2 onOpenUrl;
    /** State from the root. */
    public final ObservableState loadingState;
    /** Callback from the root. */
    public final Action2 onErrorDismiss;
    /** State from the root. */
    public final ObservableState errorMessage;
    /** State from the root. */
    public final ObservableState warningMessage;
    /** Callback from the root. */
    public final Action onWarningDismiss;
    /** Callback from the root. */
    public final Action2 onSubmit;
    /** Callback from the root. */
    public final Action2 onCancel;
    /** State from the root. */
    public final ObservableState draftText;
    /** State from the root. */
    public final ObservableState draftTitle;
    /** String: the open novel's title. */
    public final ObservableState novelTitle;
    /** ReviewThread or null: the open review thread. */
    public final ObservableState selectedReviewThread;
    /** Long: bumped to refresh (a cover preload key). */
    public final LongValueState refreshStamp;
    /** ReaderTarget or null: the reader is open at it. */
    public final ObservableState readerTarget;

    public MainScaffoldContent(Destination destination, boolean featureEnabled, UiStateHolder uiState,
            boolean compactWidth, boolean mediumWidth, boolean twoPane, NovelRepository2 promptHandler,
            AppLanguage layoutSettings, ObservableState isSearchActive, ObservableState searchQuery,
            Action2 onItemClick, Action onLoadMore, SuspendFunction2 onSelect, Wenku8Database database,
            ObservableState readingFootprint, Action2 onRefresh, AppSettings styleTokens,
            ObservableState profileSection, Action2 onOpenReview, Action2 onLogout, Action2 onOpen, Action2 onShare,
            Function4 onRetryAction, Action2 onFilter, Action2 onSortChange, Action2 onCloseDetail,
            Action2 onOpenSettings, Listener navController, CacheCleaner themeState, AppBackupManager analytics,
            LegacyDataMigrator dispatcher, AppUpdateManager updateManager, boolean isWideLayout, Action onClickBack,
            ScrollCallback userSession, CacheRepository novelRepository, NovelDownloadManager chapterRepository,
            ObservableState selectedNovelId, ObservableState reviewNovelId, ObservableState reviewKeyword,
            SuspendFunction2 onReadNovel, SuspendFunction2 onBookmark, NetworkRepository networkClient,
            LoginSessionStore accountSession, ObservableState showLoginSheet, BookcaseApi bookmarkStore,
            CoroutineServices readerSettings, Action2 onDownload, Action2 onSubscribe, Action2 onRate,
            Action2 onComment, ImagePreloader imagePreloader, AppDownloadManager downloadManager, Action2 onFollow,
            ObservableState showNetworkDiagnostics, ObservableState selectedTab, ObservableState screenTitle,
            IntValueState imageLoader, boolean checkingUpdates, String badgeDescription, UiStateHolder listUiState,
            ObservableState scrollPosition, NetworkRouteManager routeManager, DrawerController drawerState,
            Action2 onOpenUrl, ObservableState loadingState, Action2 onErrorDismiss, ObservableState errorMessage,
            ObservableState warningMessage, Action onWarningDismiss, Action2 onSubmit, Action2 onCancel,
            ObservableState draftText, ObservableState draftTitle, ObservableState novelTitle,
            ObservableState selectedReviewThread, LongValueState refreshStamp, ObservableState readerTarget) {
        this.destination = destination;
        this.featureEnabled = featureEnabled;
        this.uiState = uiState;
        this.compactWidth = compactWidth;
        this.mediumWidth = mediumWidth;
        this.twoPane = twoPane;
        this.promptHandler = promptHandler;
        this.layoutSettings = layoutSettings;
        this.isSearchActive = isSearchActive;
        this.searchQuery = searchQuery;
        this.onItemClick = onItemClick;
        this.onLoadMore = onLoadMore;
        this.onSelect = onSelect;
        this.database = database;
        this.readingFootprint = readingFootprint;
        this.onRefresh = onRefresh;
        this.styleTokens = styleTokens;
        this.profileSection = profileSection;
        this.onOpenReview = onOpenReview;
        this.onLogout = onLogout;
        this.onOpen = onOpen;
        this.onShare = onShare;
        this.onRetryAction = onRetryAction;
        this.onFilter = onFilter;
        this.onSortChange = onSortChange;
        this.onCloseDetail = onCloseDetail;
        this.onOpenSettings = onOpenSettings;
        this.navController = navController;
        this.themeState = themeState;
        this.analytics = analytics;
        this.dispatcher = dispatcher;
        this.updateManager = updateManager;
        this.isWideLayout = isWideLayout;
        this.onClickBack = onClickBack;
        this.userSession = userSession;
        this.novelRepository = novelRepository;
        this.chapterRepository = chapterRepository;
        this.selectedNovelId = selectedNovelId;
        this.reviewNovelId = reviewNovelId;
        this.reviewKeyword = reviewKeyword;
        this.onReadNovel = onReadNovel;
        this.onBookmark = onBookmark;
        this.networkClient = networkClient;
        this.accountSession = accountSession;
        this.showLoginSheet = showLoginSheet;
        this.bookmarkStore = bookmarkStore;
        this.readerSettings = readerSettings;
        this.onDownload = onDownload;
        this.onSubscribe = onSubscribe;
        this.onRate = onRate;
        this.onComment = onComment;
        this.imagePreloader = imagePreloader;
        this.downloadManager = downloadManager;
        this.onFollow = onFollow;
        this.showNetworkDiagnostics = showNetworkDiagnostics;
        this.selectedTab = selectedTab;
        this.screenTitle = screenTitle;
        this.imageLoader = imageLoader;
        this.checkingUpdates = checkingUpdates;
        this.badgeDescription = badgeDescription;
        this.listUiState = listUiState;
        this.scrollPosition = scrollPosition;
        this.routeManager = routeManager;
        this.drawerState = drawerState;
        this.onOpenUrl = onOpenUrl;
        this.loadingState = loadingState;
        this.onErrorDismiss = onErrorDismiss;
        this.errorMessage = errorMessage;
        this.warningMessage = warningMessage;
        this.onWarningDismiss = onWarningDismiss;
        this.onSubmit = onSubmit;
        this.onCancel = onCancel;
        this.draftText = draftText;
        this.draftTitle = draftTitle;
        this.novelTitle = novelTitle;
        this.selectedReviewThread = selectedReviewThread;
        this.refreshStamp = refreshStamp;
        this.readerTarget = readerTarget;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        MainScaffoldKt.MainScaffold(this, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
