/*
 * Builds the app's main screen for the width it is given. It first picks a destination to show
 * over the home tabs from the observable state handed in at construction. It then derives a screen
 * name and route ids for the screen-reporting effects, sizes two list columns for image
 * prefetching, and wires up the back press, update checks and update prompts. Last, it emits the
 * shared scaffold with the login sheet, the update dialogs, a snackbar host and a cover lightbox
 * on top. invoke is the entry point; content must run inside composition, because each remembered
 * value is read back from the composer in the order it was written.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import android.content.Context;

import java.util.List;
import java.util.Objects;

import org.dalvalor.wenku8.data.local.db.Wenku8Database;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function4;

/**
 * Three-argument composable body: a constraints scope, the Composer and the changed-flag integer.
 * Every field is captured from the caller and read on each composition, so a new instance is
 * needed for a field to point elsewhere.
 */
public final class MainScreenContent implements ComposeFunction3 {
    /**
     * userSession, novelRepository and chapterRepository may each be null. A novel detail, whether
     * as a full screen or as the two-pane layout, is only chosen when all three are non-null.
     */
    public final ScrollCallback userSession;
    public final CacheRepository novelRepository;
    public final NovelDownloadManager chapterRepository;
    /**
     * A non-null download manager is required before the network diagnostics destination can win;
     * with null, the diagnostics flag is ignored here.
     */
    public final AppDownloadManager downloadManager;
    /**
     * database gates two destinations: the reader, which also needs bookmarkStore and
     * readerSettings, and the reading footprint.
     */
    public final Wenku8Database database;
    public final BookcaseApi bookmarkStore;
    public final CoroutineServices readerSettings;
    /**
     * The review list and review thread destinations are only reachable when networkClient is
     * non-null.
     */
    public final NetworkRepository networkClient;
    /**
     * Search is only chosen when promptHandler is non-null, even if isSearchActive is true.
     */
    public final NovelRepository2 promptHandler;
    public final ObservableState selectedNovelId;
    public final ImagePreloader imagePreloader;
    /**
     * Nullable; when null, update state falls back to idle, no prompt is collected and neither
     * update dialog is shown.
     */
    public final AppUpdateManager updateManager;
    public final boolean updateReady;
    public final ObservableState selectedTab;
    /**
     * Together with pendingCount, this suppresses the update-available prompt: it shows only when
     * this is null and pendingCount is zero or below.
     */
    public final ReaderTarget initialReaderTarget;
    public final int pendingCount;
    public final Action onRetry;
    public final Action onBack;
    public final LoginSessionStore accountSession;
    /**
     * When true, this wins the screen name, disables the home back handler and the update prompt,
     * and shows the login sheet if accountSession is non-null.
     */
    public final ObservableState showLoginSheet;
    /**
     * A non-blank URL opens the cover lightbox and overrides the screen name; null or blank means
     * no lightbox.
     */
    public final ObservableState lightboxImageUrl;
    public final ObservableState lightboxTitle;
    public final ObservableState isSearchActive;
    public final ObservableState showNetworkDiagnostics;
    /**
     * Holds the selected profile section or null. TTS_SETTINGS is checked ahead of every
     * destination except diagnostics; other non-null sections only win lower in the order.
     */
    public final ObservableState profileSection;
    public final ObservableState readerTarget;
    public final ObservableState reviewNovelId;
    public final ObservableState selectedReviewThread;
    public final ObservableState reviewKeyword;
    public final ObservableState novelTitle;
    public final ObservableState readingFootprint;
    public final IntValueState searchTab;
    public final ObservableState searchQuery;
    public final ObservableState searchSort;
    public final ObservableState searchFilter;
    /**
     * Read as a long and used as a key of the cover-preload effect, so a new stamp restarts that
     * effect.
     */
    public final LongValueState refreshStamp;
    public final UiStateHolder uiState;
    public final AppLanguage layoutSettings;
    public final Action2 onItemClick;
    public final Action onLoadMore;
    public final SuspendFunction2 onSelect;
    public final Action2 onRefresh;
    public final AppSettings styleTokens;
    public final Action2 onOpenReview;
    public final Action2 onLogout;
    public final Action2 onOpen;
    public final Action2 onShare;
    public final Function4 onRetryAction;
    public final Action2 onFilter;
    public final Action2 onSortChange;
    public final Action2 onCloseDetail;
    public final Action2 onOpenSettings;
    public final Listener navController;
    public final CacheCleaner themeState;
    public final AppBackupManager analytics;
    public final LegacyDataMigrator dispatcher;
    public final boolean isWideLayout;
    public final Action onClickBack;
    public final SuspendFunction2 onReadNovel;
    public final SuspendFunction2 onBookmark;
    public final Action2 onDownload;
    public final Action2 onSubscribe;
    public final Action2 onRate;
    public final Action2 onComment;
    public final Action2 onFollow;
    public final ObservableState screenTitle;
    public final IntValueState imageLoader;
    public final UiStateHolder listUiState;
    public final ObservableState scrollPosition;
    public final NetworkRouteManager routeManager;
    public final DrawerController drawerState;
    public final Action2 onOpenUrl;
    public final ObservableState loadingState;
    public final Action2 onErrorDismiss;
    public final ObservableState errorMessage;
    public final ObservableState warningMessage;
    public final Action onWarningDismiss;
    public final Action2 onSubmit;
    public final Action2 onCancel;
    public final ObservableState draftText;
    public final ObservableState draftTitle;

    /**
     * Stores every argument as given, with no null checks and no copying; nullability is handled
     * later, destination by destination.
     */
    public MainScreenContent(ScrollCallback userSession, CacheRepository novelRepository,
            NovelDownloadManager chapterRepository, AppDownloadManager downloadManager, Wenku8Database database,
            BookcaseApi bookmarkStore, CoroutineServices readerSettings, NetworkRepository networkClient,
            NovelRepository2 promptHandler, ObservableState selectedNovelId, ImagePreloader imagePreloader,
            AppUpdateManager updateManager, boolean updateReady, ObservableState selectedTab,
            ReaderTarget initialReaderTarget, int pendingCount, Action onRetry, Action onBack,
            LoginSessionStore accountSession, ObservableState showLoginSheet, ObservableState lightboxImageUrl,
            ObservableState lightboxTitle, ObservableState isSearchActive, ObservableState showNetworkDiagnostics,
            ObservableState profileSection, ObservableState readerTarget, ObservableState reviewNovelId,
            ObservableState selectedReviewThread, ObservableState reviewKeyword, ObservableState novelTitle,
            ObservableState readingFootprint, IntValueState searchTab, ObservableState searchQuery,
            ObservableState searchSort, ObservableState searchFilter, LongValueState refreshStamp,
            UiStateHolder uiState, AppLanguage layoutSettings, Action2 onItemClick, Action onLoadMore,
            SuspendFunction2 onSelect, Action2 onRefresh, AppSettings styleTokens, Action2 onOpenReview,
            Action2 onLogout, Action2 onOpen, Action2 onShare, Function4 onRetryAction, Action2 onFilter,
            Action2 onSortChange, Action2 onCloseDetail, Action2 onOpenSettings, Listener navController,
            CacheCleaner themeState, AppBackupManager analytics, LegacyDataMigrator dispatcher, boolean isWideLayout,
            Action onClickBack, SuspendFunction2 onReadNovel, SuspendFunction2 onBookmark, Action2 onDownload,
            Action2 onSubscribe, Action2 onRate, Action2 onComment, Action2 onFollow, ObservableState screenTitle,
            IntValueState imageLoader, UiStateHolder listUiState, ObservableState scrollPosition,
            NetworkRouteManager routeManager, DrawerController drawerState, Action2 onOpenUrl,
            ObservableState loadingState, Action2 onErrorDismiss, ObservableState errorMessage,
            ObservableState warningMessage, Action onWarningDismiss, Action2 onSubmit, Action2 onCancel,
            ObservableState draftText, ObservableState draftTitle) {
        this.userSession = userSession;
        this.novelRepository = novelRepository;
        this.chapterRepository = chapterRepository;
        this.downloadManager = downloadManager;
        this.database = database;
        this.bookmarkStore = bookmarkStore;
        this.readerSettings = readerSettings;
        this.networkClient = networkClient;
        this.promptHandler = promptHandler;
        this.selectedNovelId = selectedNovelId;
        this.imagePreloader = imagePreloader;
        this.updateManager = updateManager;
        this.updateReady = updateReady;
        this.selectedTab = selectedTab;
        this.initialReaderTarget = initialReaderTarget;
        this.pendingCount = pendingCount;
        this.onRetry = onRetry;
        this.onBack = onBack;
        this.accountSession = accountSession;
        this.showLoginSheet = showLoginSheet;
        this.lightboxImageUrl = lightboxImageUrl;
        this.lightboxTitle = lightboxTitle;
        this.isSearchActive = isSearchActive;
        this.showNetworkDiagnostics = showNetworkDiagnostics;
        this.profileSection = profileSection;
        this.readerTarget = readerTarget;
        this.reviewNovelId = reviewNovelId;
        this.selectedReviewThread = selectedReviewThread;
        this.reviewKeyword = reviewKeyword;
        this.novelTitle = novelTitle;
        this.readingFootprint = readingFootprint;
        this.searchTab = searchTab;
        this.searchQuery = searchQuery;
        this.searchSort = searchSort;
        this.searchFilter = searchFilter;
        this.refreshStamp = refreshStamp;
        this.uiState = uiState;
        this.layoutSettings = layoutSettings;
        this.onItemClick = onItemClick;
        this.onLoadMore = onLoadMore;
        this.onSelect = onSelect;
        this.onRefresh = onRefresh;
        this.styleTokens = styleTokens;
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
        this.isWideLayout = isWideLayout;
        this.onClickBack = onClickBack;
        this.onReadNovel = onReadNovel;
        this.onBookmark = onBookmark;
        this.onDownload = onDownload;
        this.onSubscribe = onSubscribe;
        this.onRate = onRate;
        this.onComment = onComment;
        this.onFollow = onFollow;
        this.screenTitle = screenTitle;
        this.imageLoader = imageLoader;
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
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // obj3 is unboxed from Integer, so a null changed value would throw a NullPointerException
        // here.
        return content((ConstraintsScope) obj, (Composer) obj2, (Integer) obj3);
    }

    /**
     * Returns Unit after emitting the screen, or null on either unreachable-branch path.
     */
    private Object content(ConstraintsScope scope, Composer composer, int changed) {
        // When the caller left the scope's bits unset, the composer is asked whether the scope
        // changed, and 4 (changed) or 2 (same) is recorded in the low bits.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // When the masked flags equal 18, the scope is known unchanged and nothing is forced, so
        // the body may be skipped; otherwise everything below runs.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            // Width breakpoints in dp: below 600 counts as compact, 840 and up as medium, and 960
            // and up allows the two-pane layout. For example, 900 dp is medium but not two-pane.
            boolean compactWidth = DpUtils.compare(scope.getMaxWidth(), 600.0F) < 0;
            boolean mediumWidth = DpUtils.compare(scope.getMaxWidth(), 840.0F) >= 0;
            boolean featureEnabled = (Boolean) composer.consume(FeatureLocals.ENABLED);
            int wideComparison = DpUtils.compare(scope.getMaxWidth(), 960.0F);
            // The novel detail is shown beside the home tabs on wide screens.
            boolean twoPane = wideComparison >= 0 && !(Boolean) isSearchActive.getValue()
                    && StateUtils.intValue(selectedNovelId) > 0 && userSession != null && novelRepository != null
                    && chapterRepository != null;

            // Resolves which destination is shown on top of the home tabs.
            Destination destination;
            // The first matching branch wins: diagnostics, then TTS settings, reader, review
            // thread or list, full-screen detail, footprint, other profile section, search and
            // finally home. Moving a branch changes which screen shows when several states are set
            // at once.
            if ((Boolean) showNetworkDiagnostics.getValue() && downloadManager != null) {
                destination = NetworkDiagnosticsDestination.INSTANCE;
            } else {
                ProfileSection section = (ProfileSection) profileSection.getValue();
                // Checked before the reader target, so opening TTS settings from inside the reader
                // shows the settings while readerTarget stays set underneath.
                if (section == ProfileSection.TTS_SETTINGS) {
                    destination = new ProfileSettingsDestination(ProfileSection.TTS_SETTINGS);
                } else if ((ReaderTarget) readerTarget.getValue() != null && database != null && bookmarkStore != null
                        && readerSettings != null) {
                    // requireNonNull repeats the null check on a second read of the state, so a
                    // value cleared between the two reads throws instead of passing null on.
                    destination = new ReaderDestination(Objects.requireNonNull((ReaderTarget) readerTarget.getValue()));
                } else if (((Number) reviewNovelId.getValue()).intValue() > 0 && networkClient != null) {
                    // A selected thread opens that thread, otherwise the list; both carry the
                    // novel id and the current keyword. A review id of 0 or below never reaches
                    // here.
                    ReviewThread thread = (ReviewThread) selectedReviewThread.getValue();
                    if (thread != null) {
                        destination = new ReviewThreadDestination(((Number) reviewNovelId.getValue()).intValue(),
                                (String) reviewKeyword.getValue(), thread);
                    } else {
                        destination = new ReviewListDestination(((Number) reviewNovelId.getValue()).intValue(),
                                (String) reviewKeyword.getValue());
                    }
                } else if (StateUtils.intValue(selectedNovelId) > 0 && !twoPane && userSession != null
                        && novelRepository != null && chapterRepository != null) {
                    // Only when not two-pane; in two-pane mode the same selected id stays on
                    // HomeDestination and is shown beside the tabs.
                    destination = new NovelDetailDestination(((Number) selectedNovelId.getValue()).intValue(),
                            (String) novelTitle.getValue());
                } else if ((FootprintEntry) readingFootprint.getValue() != null && database != null) {
                    destination = new ReadingFootprintDestination(
                            Objects.requireNonNull((FootprintEntry) readingFootprint.getValue()));
                } else if ((ProfileSection) profileSection.getValue() != null) {
                    destination = new ProfileSettingsDestination(
                            Objects.requireNonNull((ProfileSection) profileSection.getValue()));
                } else if ((Boolean) isSearchActive.getValue() && promptHandler != null) {
                    destination = new SearchDestination(searchTab.getIntValue(), (String) searchQuery.getValue(),
                            (SearchSort) searchSort.getValue(), (String) searchFilter.getValue());
                } else {
                    destination = HomeDestination.INSTANCE;
                }
            }

            // The lightbox wins the screen name over the login sheet, and both win over the
            // destination, while the destination chosen above is left unchanged.
            boolean lightboxHidden = StringUtils.isNullOrBlank((String) lightboxImageUrl.getValue());
            String screenName;
            if (!lightboxHidden) {
                screenName = "ArtbookLightboxOverlay";
            } else if ((Boolean) showLoginSheet.getValue()) {
                screenName = "AccountLoginBottomSheet";
            } else if (destination.equals(HomeDestination.INSTANCE)) {
                // The twoPane flag already requires a positive selected id, so the second test
                // here always holds once twoPane is true.
                if (twoPane && StateUtils.intValue(selectedNovelId) > 0) {
                    screenName = "NovelDetailTwoPaneScreen";
                } else {
                    // Tab ordinals 0 to 3 map to the four home screen names; any other ordinal
                    // falls to the unreachable branch and the body returns early.
                    switch (((HomeTab) selectedTab.getValue()).ordinal()) {
                        case 0:
                            screenName = "BookshelfScreen";
                            break;
                        case 1:
                            screenName = "LatestScreen";
                            break;
                        case 2:
                            screenName = "RankingsScreen";
                            break;
                        case 3:
                            screenName = "ProfileAndStudioScreen";
                            break;
                        default:
                            Unreachable.noWhenBranchMatched();
                            return null;
                    }
                }
            } else if (destination instanceof SearchDestination) {
                screenName = "UnifiedSearchScreen";
            } else if (destination instanceof ReadingFootprintDestination) {
                screenName = "ReadingFootprintScreen";
            } else if (destination instanceof ProfileSettingsDestination) {
                // The name carries the section's enum name, so section TTS_SETTINGS gives
                // "ProfileSettings_TTS_SETTINGS".
                screenName = Strings.concat("ProfileSettings_",
                        ((ProfileSettingsDestination) destination).section.name());
            } else if (destination instanceof NovelDetailDestination) {
                screenName = "NovelDetailScreen";
            } else if (destination instanceof ReviewListDestination) {
                screenName = "ReviewListScreen";
            } else if (destination instanceof ReviewThreadDestination) {
                screenName = "ReviewThreadScreen";
            } else if (destination instanceof ReaderDestination) {
                screenName = "UnifiedReaderScreen";
            } else {
                if (!destination.equals(NetworkDiagnosticsDestination.INSTANCE)) {
                    Unreachable.noWhenBranchMatched();
                    return null;
                }
                screenName = "NetworkDiagnosticsScreen";
            }

            // Novel id reported with the screen: taken from the reader target, detail or review
            // destinations, or from the selected id on two-pane home; otherwise 0.
            int routeNovelId;
            boolean isReader = destination instanceof ReaderDestination;
            if (isReader) {
                routeNovelId = ((ReaderDestination) destination).target.novelId;
            } else if (destination instanceof NovelDetailDestination) {
                routeNovelId = ((NovelDetailDestination) destination).novelId;
            } else if (destination instanceof ReviewListDestination) {
                routeNovelId = ((ReviewListDestination) destination).novelId;
            } else if (destination instanceof ReviewThreadDestination) {
                routeNovelId = ((ReviewThreadDestination) destination).novelId;
            } else if (destination.equals(HomeDestination.INSTANCE) && twoPane) {
                routeNovelId = StateUtils.intValue(selectedNovelId);
            } else {
                routeNovelId = 0;
            }
            ReaderDestination readerDestination = isReader ? (ReaderDestination) destination : null;
            // Only the reader supplies a chapter id; every other destination reports 0.
            int routeChapterId = readerDestination != null ? readerDestination.target.chapterId : 0;

            // Each remembered slot below is rebuilt when its inputs report a change or the slot is
            // still empty. Because slots are matched by call order, adding or reordering remember
            // calls shifts which stored object each one reads.
            boolean nameChanged = composer.changed(screenName);
            Object screenEffect = composer.rememberedValue();
            Object empty = ComposerEmptyHolder.EMPTY;
            if (nameChanged || screenEffect == empty) {
                screenEffect = new MainScreenEffect(screenName, null, (byte) 0);
                composer.updateRememberedValue(screenEffect);
            }
            Effects.launchedEffect((SuspendFunction2) screenEffect, composer, screenName);

            // All three route values are compared with their previous values, so moving from
            // chapter 12 to 13 of the same novel rebuilds and restarts the report effect.
            boolean reportChanged = composer.changed(screenName) | composer.changed(routeNovelId)
                    | composer.changed(routeChapterId);
            Object reportEffect = composer.rememberedValue();
            if (reportChanged || reportEffect == empty) {
                reportEffect = new ScreenReportEffect(screenName, routeNovelId, routeChapterId, null, (byte) 0);
                composer.updateRememberedValue(reportEffect);
            }
            Effects.launchedEffect(screenName, routeNovelId, routeChapterId, (SuspendFunction2) reportEffect, composer);

            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            // Created once with no keys and reused by the update dialogs' dismiss, install and
            // download actions.
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = Effects.createCoroutineScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            Boolean prefetchSetting = (Boolean) composer.consume(SharedScaffold.LOCAL_PREFETCH);
            boolean prefetchEnabled = prefetchSetting;
            NovelDetailPresets presets = NovelDetailPresets.INSTANCE;
            // The novel-detail layout setting, observed as state. Its numeric value both gates the
            // secondary prefetch, which needs 1 or more, and is passed into the cover-preload
            // effect.
            ObservableState detailPreloadCount = ComposeHelpers.collectAsState(FlowAdapters.toStateFlow(
                    (SettingFlow) SettingsStore.observe(LayoutSetting.NOVEL_DETAIL_STANDARD,
                            NovelDetailPresets.STANDARD_DEFAULT)), composer);
            ScaffoldState scaffoldState = SharedScaffold.rememberState(6, 62, composer, "scaffold_discovery_shared");

            // Width of the primary list column in dp, never below 160.
            boolean widthChanged = composer.changed(scope.getMaxWidth());
            // Keyed on max width only. At 960 dp and up the column is (width - 80) * 0.56 - 32, so
            // 1200 dp gives 595 after truncation; below that it is width - 32, so 400 gives 368,
            // and 180 gives 148, which is raised to 160.
            Object primaryWidthValue = composer.rememberedValue();
            if (widthChanged || primaryWidthValue == empty) {
                int width;
                if (DpUtils.compare(scope.getMaxWidth(), 960.0F) >= 0) {
                    int computed = (int) ((scope.getMaxWidth() - 80.0F) * 0.56F - 32.0F);
                    width = computed < 160 ? 160 : computed;
                } else {
                    int computed = (int) (scope.getMaxWidth() - 32.0F);
                    width = computed < 160 ? 160 : computed;
                }
                primaryWidthValue = width;
                composer.updateRememberedValue(primaryWidthValue);
            }
            int primaryListWidth = ((Number) primaryWidthValue).intValue();

            // Width of the secondary column in dp, never below 160.
            boolean secondaryWidthChanged = composer.changed(scope.getMaxWidth()) | composer.changed(mediumWidth)
                    | composer.changed(twoPane);
            // Keyed on width, medium and two-pane. For 1200 dp in two-pane: (1200 - 80) * 0.44 -
            // 32 truncates to 460. For 900 dp medium single-pane: 900 - 112 = 788. Compact 500 dp
            // gives 468. Any result below 160 keeps 160.
            Object secondaryWidthValue = composer.rememberedValue();
            if (secondaryWidthChanged || secondaryWidthValue == empty) {
                int computed;
                int width = 160;
                if (twoPane) {
                    computed = (int) ((scope.getMaxWidth() - 80.0F) * 0.44F - 32.0F);
                } else if (mediumWidth) {
                    computed = (int) (scope.getMaxWidth() - 80.0F - 32.0F);
                } else {
                    computed = (int) (scope.getMaxWidth() - 32.0F);
                }
                if (computed >= 160) {
                    width = computed;
                }
                secondaryWidthValue = width;
                composer.updateRememberedValue(secondaryWidthValue);
            }
            int secondaryListWidth = ((Number) secondaryWidthValue).intValue();

            // With prefetch on, home prefetches for every tab except a single-pane Profile tab;
            // elsewhere, only search, footprint and full-screen detail do. With prefetch off, it
            // is always false.
            boolean primaryPrefetch;
            if (prefetchEnabled) {
                if (destination.equals(HomeDestination.INSTANCE)) {
                    primaryPrefetch = !((HomeTab) selectedTab.getValue() == HomeTab.PROFILE && !twoPane);
                } else {
                    primaryPrefetch = destination instanceof SearchDestination
                            || destination instanceof ReadingFootprintDestination
                            || destination instanceof NovelDetailDestination;
                }
            } else {
                primaryPrefetch = false;
            }
            boolean primaryChanged = composer.changed(primaryPrefetch) | composer.changedInstance(context)
                    | composer.changed(primaryListWidth) | composer.changed(prefetchEnabled);
            Object primaryEffect = composer.rememberedValue();
            if (primaryChanged || primaryEffect == empty) {
                primaryEffect = new ImagePrefetchEffect(primaryPrefetch, context, primaryListWidth, prefetchEnabled,
                        null, (byte) 0);
                composer.updateRememberedValue(primaryEffect);
            }
            Effects.launchedEffect(primaryPrefetch, primaryListWidth, (SuspendFunction2) primaryEffect, composer);

            // Needs prefetch on, a detail setting of at least 1, the home destination and the
            // Latest or Rankings tab. On any other tab or destination it is false, so the prefetch
            // is restarted with that flag off.
            boolean secondaryPrefetch = prefetchEnabled
                    && ((Number) detailPreloadCount.getValue()).intValue() >= 1
                    && destination.equals(HomeDestination.INSTANCE)
                    && ((HomeTab) selectedTab.getValue() == HomeTab.LATEST
                            || (HomeTab) selectedTab.getValue() == HomeTab.RANKINGS);
            boolean secondaryChanged = composer.changed(secondaryPrefetch) | composer.changedInstance(context)
                    | composer.changed(secondaryListWidth) | composer.changed(prefetchEnabled);
            Object secondaryEffect = composer.rememberedValue();
            if (secondaryChanged || secondaryEffect == empty) {
                secondaryEffect = new ImagePrefetchEffect(secondaryPrefetch, context, secondaryListWidth,
                        prefetchEnabled, null, (byte) 1);
                composer.updateRememberedValue(secondaryEffect);
            }
            Effects.launchedEffect(secondaryPrefetch, secondaryListWidth, (SuspendFunction2) secondaryEffect,
                    composer);

            // Restart keys for the cover preload: destination, selected id, refresh stamp, raw
            // prefetch setting and detail setting. The remembered object itself is rebuilt on a
            // different set of inputs, listed just below.
            Object[] preloadKeys = new Object[5];
            preloadKeys[0] = destination;
            preloadKeys[1] = StateUtils.intValue(selectedNovelId);
            preloadKeys[2] = refreshStamp.getLongValue();
            preloadKeys[3] = prefetchSetting;
            preloadKeys[4] = ((Number) detailPreloadCount.getValue()).intValue();
            // This rebuild check includes the preloader, context and primary width, which are not
            // restart keys, while the refresh stamp only restarts the effect and does not rebuild
            // it.
            boolean preloadChanged = composer.changed(prefetchEnabled) | composer.changedInstance(destination)
                    | composer.changed(selectedNovelId) | composer.changed(detailPreloadCount)
                    | composer.changedInstance(imagePreloader) | composer.changedInstance(context)
                    | composer.changed(primaryListWidth);
            Object preloadEffect = composer.rememberedValue();
            if (preloadChanged || preloadEffect == empty) {
                preloadEffect = new CoverPreloadEffect(prefetchEnabled, destination, imagePreloader, context,
                        primaryListWidth, selectedNovelId, detailPreloadCount, null);
                composer.updateRememberedValue(preloadEffect);
            }
            Effects.launchedEffect(preloadKeys, (SuspendFunction2) preloadEffect, composer);

            Object backPressValue = composer.rememberedValue();
            if (backPressValue == empty) {
                // Remembered once with a start value of -2000, then shared by the reset effect and
                // the back action below; it is not keyed, so it survives destination changes.
                backPressValue = new LongValueState(-2000L);
                composer.updateRememberedValue(backPressValue);
            }
            LongValueState lastBackPress = (LongValueState) backPressValue;
            Object toastValue = composer.rememberedValue();
            if (toastValue == empty) {
                // Remembered once, starting as null, and handed to the back action.
                toastValue = SnapshotStates.mutableStateOf(null);
                composer.updateRememberedValue(toastValue);
            }
            ObservableState exitHintToast = (ObservableState) toastValue;
            // The custom back handling applies only on single-pane home with no login sheet. It is
            // also the base condition for the update prompt below.
            boolean backHandlerEnabled = destination.equals(HomeDestination.INSTANCE) && !twoPane
                    && !(Boolean) showLoginSheet.getValue();

            boolean checkingUpdates;
            UpdateState updateStatus;
            UpdatePrompt prompt;
            if (updateManager != null) {
                // Both branches open three keyed groups with distinct keys, so the composer keeps
                // the collected update states apart from the empty branch when updateManager
                // becomes null or non-null.
                composer.startReplaceGroup(292515459);
                updateStatus = (UpdateState) ComposeHelpers.collectAsState(updateManager.updateState, composer)
                        .getValue();
                composer.endReplaceGroup();
                composer.startReplaceGroup(292772759);
                prompt = (UpdatePrompt) ComposeHelpers.collectAsState(updateManager.updatePrompt, composer)
                        .getValue();
                composer.endReplaceGroup();
                composer.startReplaceGroup(293010932);
                checkingUpdates = (Boolean) ComposeHelpers.collectAsState(updateManager.updateChecking, composer)
                        .getValue();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(292631399);
                composer.endReplaceGroup();
                composer.startReplaceGroup(292899704);
                composer.endReplaceGroup();
                composer.startReplaceGroup(293140791);
                composer.endReplaceGroup();
                // Without an update manager, status is idle, no check is running and there is no
                // prompt, so the snackbar and both update dialogs stay hidden.
                updateStatus = UpdateIdle.INSTANCE;
                checkingUpdates = false;
                prompt = null;
            }

            Object[] saveableInputs = new Object[0];
            Object saveableInit = composer.rememberedValue();
            if (saveableInit == empty) {
                saveableInit = new StateInitializer((byte) 22);
                composer.updateRememberedValue(saveableInit);
            }
            // A saveable state with no inputs, so it is kept across recreation and rebuilt only by
            // its initializer. It is passed to the update check effect with updateReady.
            ObservableState updateCheckState = (ObservableState) ComposeWidgets.rememberSaveable(saveableInputs,
                    (Action) saveableInit, composer, 48);
            boolean updateCheckChanged = composer.changedInstance(updateManager) | composer.changed(updateReady)
                    | composer.changed(updateCheckState);
            Object updateCheckEffect = composer.rememberedValue();
            if (updateCheckChanged || updateCheckEffect == empty) {
                updateCheckEffect = new UpdateCheckEffect((byte) 0, null, updateManager, updateCheckState,
                        updateReady);
                composer.updateRememberedValue(updateCheckEffect);
            }
            // Restarts only when the manager instance or updateReady changes, even though the
            // effect object is rebuilt on the saveable state as well.
            Effects.launchedEffect(updateManager, updateReady, (SuspendFunction2) updateCheckEffect, composer);

            HomeTab currentTab = (HomeTab) selectedTab.getValue();
            boolean tabEffectChanged = composer.changedInstance(updateManager) | composer.changedInstance(destination)
                    | composer.changed(selectedTab) | composer.changed(checkingUpdates);
            Object tabEffect = composer.rememberedValue();
            if (tabEffectChanged || tabEffect == empty) {
                tabEffect = new UpdatePromptEffect(updateManager, destination, checkingUpdates, selectedTab, null);
                composer.updateRememberedValue(tabEffect);
            }
            // Restart keys include the current tab and the checking flag, so switching tabs during
            // a check restarts this effect with the new tab.
            Effects.launchedEffect(updateManager, destination, currentTab, checkingUpdates,
                    (SuspendFunction2) tabEffect, composer);

            // The prompt appears only on single-pane home with no login sheet, when no reader
            // target was passed in and pendingCount is zero or below; otherwise the prompt effect
            // runs with false.
            boolean showUpdatePrompt = backHandlerEnabled && initialReaderTarget == null && pendingCount <= 0;
            boolean promptChanged = composer.changedInstance(updateManager) | composer.changed(showUpdatePrompt)
                    | composer.changedInstance(prompt) | composer.changed(onRetry);
            Object promptEffect = composer.rememberedValue();
            if (promptChanged || promptEffect == empty) {
                promptEffect = new UpdatePromptEffect((byte) 3, null, updateManager, prompt, onRetry,
                        showUpdatePrompt);
                composer.updateRememberedValue(promptEffect);
            }
            Effects.launchedEffect(updateManager, prompt, showUpdatePrompt, (SuspendFunction2) promptEffect,
                    composer);

            Object snackbarValue = composer.rememberedValue();
            if (snackbarValue == empty) {
                // A single controller for the whole screen, shared by the update snackbar effect
                // and the snackbar host below.
                snackbarValue = new SnackbarController();
                composer.updateRememberedValue(snackbarValue);
            }
            SnackbarController snackbarController = (SnackbarController) snackbarValue;
            String readyText = UiKit.stringResource(org.dalvalor.wenku8.R.string.update_ready_to_install, composer);
            String restartAction = UiKit.stringResource(org.dalvalor.wenku8.R.string.update_action_restart_install,
                    composer);
            String badgeDescription = UiKit.stringResource(org.dalvalor.wenku8.R.string.update_badge_content_desc,
                    composer);
            // Shown when the status is ready to install and the reader is not the destination;
            // opening the reader turns it off and restarts the effect.
            boolean showUpdateSnackbar = updateStatus instanceof UpdateReadyToInstall && !isReader;
            boolean snackbarChanged = composer.changed(showUpdateSnackbar) | composer.changed(readyText)
                    | composer.changed(restartAction) | composer.changedInstance(updateManager);
            Object snackbarEffect = composer.rememberedValue();
            if (snackbarChanged || snackbarEffect == empty) {
                snackbarEffect = new UpdateSnackbarEffect(showUpdateSnackbar, snackbarController, readyText,
                        restartAction, updateManager, null);
                composer.updateRememberedValue(snackbarEffect);
            }
            Effects.launchedEffect(showUpdateSnackbar, readyText, restartAction, (SuspendFunction2) snackbarEffect,
                    composer);

            HomeTab tabForBack = (HomeTab) selectedTab.getValue();
            Object resetEffect = composer.rememberedValue();
            if (resetEffect == empty) {
                resetEffect = new MainScreenEffect(lastBackPress, null, (byte) 1);
                composer.updateRememberedValue(resetEffect);
            }
            // The effect object is created once around the shared back-press state, and it
            // restarts whenever the back handler is toggled or the tab changes.
            Effects.launchedEffect(backHandlerEnabled, tabForBack, (SuspendFunction2) resetEffect, composer);

            boolean backChanged = composer.changed(onBack) | composer.changed((Object) null)
                    | composer.changedInstance(context);
            Object backAction = composer.rememberedValue();
            if (backChanged || backAction == empty) {
                SwitchingAction handler = new SwitchingAction((byte) 1, exitHintToast, onBack, context,
                        lastBackPress);
                composer.updateRememberedValue(handler);
                backAction = handler;
            }
            // Enabled only under backHandlerEnabled; elsewhere, back presses are left to other
            // handlers.
            ComposeHelpers.backHandler(0, 0, (Action) backAction, composer, backHandlerEnabled);

            // Emits the scaffold with its content lambda held under a fixed key; every state,
            // callback and derived flag, including the destination and two-pane decision, is
            // forwarded to the content.
            ScaffoldLayout.container(SharedScaffold.MODIFIERS.of(scaffoldState),
                    ComposableLambdas.remember(500552558,
                            new MainScaffoldContent(destination, featureEnabled, uiState, compactWidth, mediumWidth,
                                    twoPane, promptHandler, layoutSettings, isSearchActive, searchQuery, onItemClick,
                                    onLoadMore, onSelect, database, readingFootprint, onRefresh, styleTokens,
                                    profileSection, onOpenReview, onLogout, onOpen, onShare, onRetryAction, onFilter,
                                    onSortChange, onCloseDetail, onOpenSettings, navController, themeState,
                                    analytics, dispatcher, updateManager, isWideLayout, onClickBack, userSession,
                                    novelRepository, chapterRepository, selectedNovelId, reviewNovelId,
                                    reviewKeyword, onReadNovel, onBookmark, networkClient, accountSession,
                                    showLoginSheet, bookmarkStore, readerSettings, onDownload, onSubscribe, onRate,
                                    onComment, imagePreloader, downloadManager, onFollow, showNetworkDiagnostics,
                                    selectedTab, screenTitle, imageLoader, checkingUpdates, badgeDescription,
                                    listUiState, scrollPosition, routeManager, drawerState, onOpenUrl, loadingState,
                                    onErrorDismiss, errorMessage, warningMessage, onWarningDismiss, onSubmit,
                                    onCancel, draftText, draftTitle, novelTitle, selectedReviewThread, refreshStamp,
                                    readerTarget),
                            composer),
                    composer, 56);

            // Needs both the flag and a non-null session; with a null session the flag still
            // changes the screen name and disables back handling, but no sheet is shown.
            if ((Boolean) showLoginSheet.getValue() && accountSession != null) {
                composer.startReplaceGroup(343506150);
                String accountName = accountSession.getAccountName();
                boolean sessionChanged = composer.changedInstance(accountSession);
                Object loginValue = composer.rememberedValue();
                if (sessionChanged || loginValue == empty) {
                    loginValue = new LoginSheetAction(accountSession, null, (byte) 0);
                    composer.updateRememberedValue(loginValue);
                }
                ComposeFunction3 onLogin = (ComposeFunction3) loginValue;
                boolean dismissChanged = composer.changed(showLoginSheet);
                Object dismissValue = composer.rememberedValue();
                if (dismissChanged || dismissValue == empty) {
                    // Two separate remembered actions on the same flag, one as dismiss and one as
                    // close, each rebuilt when the flag's state object changes.
                    dismissValue = new StateActions(showLoginSheet, (byte) 10);
                    composer.updateRememberedValue(dismissValue);
                }
                Action onDismiss = (Action) dismissValue;
                boolean closeChanged = composer.changed(showLoginSheet);
                Object closeValue = composer.rememberedValue();
                if (closeChanged || closeValue == empty) {
                    closeValue = new StateActions(showLoginSheet, (byte) 11);
                    composer.updateRememberedValue(closeValue);
                }
                Dialogs.loginSheet(accountName, onLogin, onDismiss, (Action) closeValue, null, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(343919380);
                composer.endReplaceGroup();
            }

            // The available-update dialog follows the same conditions as showUpdatePrompt, so it
            // never covers the reader, detail, search or login sheet.
            if (showUpdatePrompt && prompt instanceof UpdateAvailablePrompt && updateManager != null) {
                composer.startReplaceGroup(344125158);
                UpdateAvailablePrompt available = (UpdateAvailablePrompt) prompt;
                int versionCode = available.versionCode;
                String versionName = available.versionName;
                boolean dismissChanged = composer.changedInstance(coroutineScope)
                        | composer.changedInstance(updateManager);
                Object dismissValue = composer.rememberedValue();
                if (dismissChanged || dismissValue == empty) {
                    dismissValue = new UpdateDialogDismiss(coroutineScope, updateManager, (byte) 0);
                    composer.updateRememberedValue(dismissValue);
                }
                Action onDismiss = (Action) dismissValue;
                boolean installChanged = composer.changedInstance(coroutineScope)
                        | composer.changedInstance(updateManager) | composer.changed((Object) null)
                        | composer.changedInstance(context);
                Object installValue = composer.rememberedValue();
                if (installChanged || installValue == empty) {
                    installValue = new UpdateInstallAction(coroutineScope, context, updateManager, (byte) 1);
                    composer.updateRememberedValue(installValue);
                }
                Dialogs.updateAvailableDialog(versionCode, versionName, onDismiss, (Action2) installValue, null,
                        composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(345061172);
                composer.endReplaceGroup();
            }

            // The download dialog is gated only by not being in the reader and by a download
            // prompt, so it can appear over any other destination or the login sheet.
            if (!isReader && prompt instanceof UpdateDownloadPrompt && updateManager != null) {
                composer.startReplaceGroup(345297671);
                UpdateDownloadPrompt download = (UpdateDownloadPrompt) prompt;
                String versionName = download.versionName;
                int versionCode = download.versionCode;
                boolean dismissChanged = composer.changedInstance(coroutineScope)
                        | composer.changedInstance(updateManager);
                Object dismissValue = composer.rememberedValue();
                if (dismissChanged || dismissValue == empty) {
                    dismissValue = new UpdateDialogDismiss(coroutineScope, updateManager, (byte) 1);
                    composer.updateRememberedValue(dismissValue);
                }
                Action onDismiss = (Action) dismissValue;
                boolean downloadChanged = composer.changedInstance(coroutineScope)
                        | composer.changedInstance(updateManager) | composer.changedInstance(prompt)
                        | composer.changedInstance(context) | composer.changed((Object) null);
                Object downloadValue = composer.rememberedValue();
                if (downloadChanged || downloadValue == empty) {
                    // Captures this specific prompt, which is why a new prompt instance rebuilds
                    // the action.
                    downloadValue = new UpdateDownloadAction(coroutineScope, download, context, updateManager);
                    composer.updateRememberedValue(downloadValue);
                }
                Dialogs.updateDownloadDialog(versionName, versionCode, onDismiss, (Action) downloadValue, composer,
                        0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(346663252);
                composer.endReplaceGroup();
            }

            // Pinned to the bottom centre inside the system bars with 16 dp side margins. The
            // bottom margin is 88 dp on compact home, presumably to clear bottom navigation, and
            // 16 dp elsewhere.
            ComposeWidgets.snackbarHost(snackbarController,
                    ModifierTags.testTag(Paddings.padding(
                            UiKit.systemBarsPadding(scope.align(ModifierRoot.EMPTY, Alignments.BOTTOM_CENTER)),
                            16.0F, 0.0F, 16.0F,
                            destination.equals(HomeDestination.INSTANCE) && compactWidth ? 88.0F : 16.0F, 2),
                            "main_update_ready_snackbar"),
                    UiKit.SNACKBAR_CONTENT, composer, 390, 0);

            // Re-reads the URL instead of reusing the earlier blank check, so the condition
            // matches the current state value.
            if (!StringUtils.isNullOrBlank((String) lightboxImageUrl.getValue())) {
                composer.startReplaceGroup(347418350);
                String title = (String) lightboxTitle.getValue();
                // Title and description are both read from lightboxTitle.
                String description = (String) lightboxTitle.getValue();
                // The lightbox gets a one-item list built from the single URL and opens at index
                // 0.
                List list = Dialogs.singletonList((String) lightboxImageUrl.getValue());
                String subtitle = UiKit.stringResource(org.dalvalor.wenku8.R.string.detail_cover_lightbox_subtitle,
                        composer);
                boolean lightboxChanged = composer.changed(lightboxImageUrl) | composer.changed(lightboxTitle);
                Object dismissValue = composer.rememberedValue();
                if (lightboxChanged || dismissValue == empty) {
                    // Rebuilt when either the URL or the title state changes; both are passed so
                    // that dismissing can act on both.
                    dismissValue = new LightboxDismissAction(lightboxImageUrl, lightboxTitle, (byte) 0);
                    composer.updateRememberedValue(dismissValue);
                }
                ImageLightbox.show(title, description, list, 0, false, false, subtitle, true, "cover", null, null,
                        null, null, null, null, (Action) dismissValue, LightboxDefaults.STYLE, composer, 113246208,
                        12582912, 65080);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(348008404);
                composer.endReplaceGroup();
            }
        } else {
            // Reached only when the flags allowed skipping; the composer reuses the group's
            // previous output.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
