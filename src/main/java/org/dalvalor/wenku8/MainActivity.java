/*
 * Single activity that hosts the Compose UI and turns launch intents into observable state for it.
 * handleIntent writes the result into three holders: a deep-linked book id into bookNavigator, a
 * widget reading position into pendingWidgetBook, or a bookshelf request into
 * openBookshelfRequested. onCreate runs ad-consent gathering, takes a one-time snapshot of
 * internet availability and installs the Compose content. onResume launches a session refresh.
 * Volume keys can be consumed by a handler assigned to keyEventHandler.
 */
package org.dalvalor.wenku8;

import kotlin.text.Regex;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AccountSessionStore;
import unnamed.Action2;
import unnamed.ActivityCallback;
import unnamed.AdConsentManager;
import unnamed.BannerAdPreloader;
import unnamed.ApiProvider;
import unnamed.AppCompatSavedStateCallback;
import unnamed.AppLogger;
import unnamed.AppSettings;
import unnamed.ArticleLoader;
import androidx.activity.ComponentActivity;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import unnamed.ComposeContent;
import androidx.compose.ui.platform.ComposeView;
import unnamed.ConsentCallback;
import unnamed.ConsentFailureHandler;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import unnamed.CoroutineBuilders;
import unnamed.Counter;
import unnamed.DataParser;
import kotlin.Result.Failure;
import unnamed.FormatUtils;
import unnamed.IntentDefaults;
import unnamed.LauncherState;
import unnamed.LayoutDefaults;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import unnamed.ListFactory;
import unnamed.LocaleText;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.ObjectsUtil;
import unnamed.PagerConfig;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.Results;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;
import unnamed.SessionRefreshAction;
import androidx.compose.runtime.MutableState;
import unnamed.StringHelpers;
import unnamed.StringUtils;
import unnamed.SystemBarStyler;
import kotlin.Unit;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MainActivity extends ComponentActivity {
    public static final int STABILITY;
    /**
     * Null until assigned; while null, volume keys take the default path in dispatchKeyEvent.
     */
    public Function1 keyEventHandler;
    /**
     * Holds a PagerConfig for a widget-opened chapter, or null when no widget request is pending.
     */
    public final MutableState pendingWidgetBook;
    public final MutableState openBookshelfRequested;
    /**
     * Set to a positive book id by a deep link and reset to 0 by the widget and bookshelf paths.
     */
    public final Counter bookNavigator;
    public final LauncherState launcherState;

    static {
        STABILITY = 0;
    }

    public MainActivity() {
        // Registered in the constructor so the provider is in place before the saved-state
        // registry is restored during onCreate.
        getSavedStateRegistry().registerSavedStateProvider(
                "androidx:appcompat",
                new AppCompatSavedStateCallback(this)
        );

        addOnContextAvailableListener(new ActivityCallback(this));

        pendingWidgetBook = DataParser.newState(null);
        openBookshelfRequested = DataParser.newState(Boolean.FALSE);
        bookNavigator = new Counter(0);

        // Register an activity result observer before the lifecycle reaches STARTED
        // ResultContract (byte) 5 and ResultCallback (byte) 11 were R8's merges of the ActivityResultContracts and of the
        // callback lambdas; no caller shows which contract kind 5 is or what the callback does, and no caller launches
        // this launcher, so no result ever reaches it. registerForActivityResult is the library's own form of the
        // inlined ActivityResultRegistry.register (key "activity_rq#" + counter, the STARTED check, the lifecycle
        // container and its result observer).
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        ActivityResultCallback callback = result -> { };
        registerForActivityResult(contract, callback);

        launcherState = new LauncherState();
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // Serves as a null check: a null event throws here before anything else runs.
        event.getClass();
        // Key codes 24 and 25 are the volume up and down keys. The event is consumed only when the
        // handler returns true; all other keys, and unhandled volume presses, go to the
        // superclass.
        if ((event.getKeyCode() == 24 || event.getKeyCode() == 25)
                && keyEventHandler != null && (boolean)(Boolean)keyEventHandler.invoke(event)) {
            return true;
        }

        return super.dispatchKeyEvent(event);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Applied before super.onCreate. The dark flag tests the night bits of uiMode (mask 0x30)
        // for the night-yes value 32.
        SystemBarStyler.apply(this, (getResources().getConfiguration().uiMode & 0x30) == 32);
        super.onCreate(savedInstanceState);
        AppLogger.INSTANCE.info(savedInstanceState == null ? "MainActivity#onCreate(fresh)" : "MainActivity#onCreate(recreated)");

        // Handle the launch intent only for a fresh launch that does not come from history
        Intent intent = getIntent();
        int flags = intent != null ? intent.getFlags() : 0;
        if ((flags & 1048576) == 0) {
            // A recreated activity skips this, so an intent already handled is not applied again.
            // Later intents arrive through onNewIntent instead.
            if (savedInstanceState == null) {
                handleIntent(getIntent());
            }
        }

        // V2 DI container
        Application application = getApplication();
        // The cast assumes the manifest application class. getAppContainer throws if onCreate of
        // the application has not assigned the container, but the application's onCreate runs
        // before any activity is created.
        ApiProvider container = ((Wenku8V2Application) application).getAppContainer();

        // 在 Activity 层拉取 UMP
        AdConsentManager adc = (AdConsentManager) container.adConsentManagerLazy.getValue();
        getIntent();
        AtomicBoolean gathering = adc.gathering;
        ConsentInformation consentInfo = adc.getConsentInfo();
        // Without consent information, both the consent-required and privacy-options flows are
        // published as false, so the UI treats consent as not needed.
        if (consentInfo == null) {
            MutableStateFlow consentRequired = adc.consentRequiredState;
            Boolean notRequired = Boolean.FALSE;
            consentRequired.setValue(notRequired);
            adc.privacyOptionsState.setValue(notRequired);
        } else if ((Boolean) adc.shouldGather.invoke(this)) {
            if (adc.consentGathered.get()) {
                adc.applyConsent(consentInfo);
            } else if (gathering.compareAndSet(false, true)) {
                Object result;
                try {
                    consentInfo.requestConsentInfoUpdate(this, new ConsentRequestParameters.Builder().build(),
                            new ConsentCallback(adc, consentInfo, this, (byte) 1),
                            new ConsentFailureHandler(adc, consentInfo, (byte) 0));
                    // Consent is applied at once with the current information, before the
                    // asynchronous callbacks report back.
                    adc.applyConsent(consentInfo);
                    // The try block produces either Unit or a Failure holding the throwable, which
                    // exceptionOf then unpacks.
                    result = Unit.INSTANCE;
                } catch (Throwable e) {
                    result = new Failure(e);
                }
                Throwable error = Results.exceptionOf(result);
                if (error != null) {
                    adc.applyConsent(consentInfo);
                    // Only the failure path clears the flag, so a later onCreate may try again. On
                    // success the flag stays set here.
                    gathering.set(false);
                    try {
                        Log.w("AdConsentManager", "UMP gatherConsent failed unexpectedly", error);
                    } catch (Throwable ignored) {}
                }
            }
        }

        AppSettings settings = container.getSettings();
        ArticleLoader articleLoader = (ArticleLoader) container.articleLoaderLazy.getValue();

        // Check whether the active network offers internet access
        Object systemService = getSystemService("connectivity");
        ConnectivityManager manager = systemService instanceof ConnectivityManager
                ? (ConnectivityManager) systemService : null;
        Network activeNetwork;
        NetworkCapabilities networkCapabilities;
        boolean networkAvailable;
        // The active network counts as usable only if its capabilities include capability 12,
        // internet access. A missing manager, network or capabilities gives false.
        if (manager != null && (activeNetwork = manager.getActiveNetwork()) != null
                && (networkCapabilities = manager.getNetworkCapabilities(activeNetwork)) != null) {
            networkAvailable = networkCapabilities.hasCapability(12);
        } else {
            networkAvailable = false;
        }

        // Compose 渲染
        Function2 content = new ComposableLambdaImpl(
                -680310465,
                true,
                new ComposeContent(
                        settings,
                        adc,
                        container,
                        this,
                        networkAvailable,
                        articleLoader
                )
        );
        ViewGroup.LayoutParams defaultParams = LayoutDefaults.DEFAULT_PARAMS;
        // An existing ComposeView at the root of the content frame is reused instead of being
        // replaced.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existingView = childAt instanceof ComposeView ? (ComposeView) childAt : null;
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
        } else {
            ComposeView composeView = new ComposeView(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            View decorView = getWindow().getDecorView();
            // Each owner tag is set only when absent, so owners already installed on the decor
            // view are kept. They are set before setContentView so the new ComposeView can find
            // the lifecycle, view-model store and saved-state registry when it attaches.
            if (ViewTreeLifecycleOwner.get(decorView) == null) {
                decorView.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
                decorView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
                decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            setContentView(composeView, LayoutDefaults.DEFAULT_PARAMS);
        }
    }

    @Override
    public final void onDestroy() {
        // Preloaded banner ads are released only when the activity is really finishing, not when
        // it is destroyed for recreation.
        if (isFinishing()) {
            BannerAdPreloader preloader = BannerAdPreloader.INSTANCE;
            BannerAdPreloader.releaseAll();

            Application application = getApplication();
            Wenku8V2Application app = application instanceof Wenku8V2Application
                    ? (Wenku8V2Application) application : null;

            if (app != null) {
                app.getAppContainer().sessionStore();
            }
        }
        super.onDestroy();
    }

    // ================================================================================
    // Deep link & widget intent handling
    // ================================================================================

    @Override
    public final void onNewIntent(Intent intent) {
        // Null check: a null intent throws before the superclass sees it.
        intent.getClass();

        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls return it. Every new intent is then
        // handled, with no history-flag or saved-state check.
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    public final void onResume() {
        super.onResume();

        AppLogger.INSTANCE.info("MainActivity#onResume");

        Application application = getApplication();
        Wenku8V2Application app = application instanceof Wenku8V2Application
                ? (Wenku8V2Application) application : null;
        if (app != null) {
            // Each resume launches a fresh refresh task when the container provides a session
            // store.
            AccountSessionStore sessionStore = app.getAppContainer().sessionStore();
            if (sessionStore != null) {
                CoroutineBuilders.launch(ListFactory.getLifecycleScope(this), null, null,
                        new SessionRefreshAction(sessionStore, null, (byte) 4), 3);
            }
        }
    }

    /**
     * Tries sources in priority order: a deep link, then a widget chapter, then a bookshelf
     * request. Each source that applies overwrites the other holders and returns. If none applies,
     * all three holders keep their previous values.
     */
    public final void handleIntent(Intent intent) {
        Regex pattern = IntentDefaults.PATTERN;

        // Try deep link first(from Intent action=ACTION_VIEW)
        Integer deepLinkBook = null;
        if (ObjectsUtil.areEqual(intent != null ? intent.getAction() : null, "android.intent.action.VIEW")) {
            Uri data = intent.getData();
            if (data != null) {
                String scheme = data.getScheme();
                if (scheme != null) {
                    Locale locale = Locale.ROOT;
                    // Scheme and host are lowercased with the root locale, so matching does not
                    // depend on the device language.
                    String lowerScheme = LocaleText.lowercase(locale, scheme, locale);
                    String host = data.getHost();
                    if (host != null) {
                        String lowerHost = host.toLowerCase(locale);
                        List<String> pathSegments = data.getPathSegments();
                        String bookSegment = null;
                        // The custom scheme needs host "book" and exactly one path segment. The
                        // web form needs the fixed host, exactly two segments and a first segment
                        // of "book" in any case.
                        if (lowerScheme.equals("wenku8")) {
                            // wenku8://book/<id>
                            if (lowerHost.equals("book") && pathSegments.size() == 1) {
                                bookSegment = pathSegments.get(0);
                            }
                        } else if ((lowerScheme.equals("http") || lowerScheme.equals("https"))
                                && lowerHost.equals("links.reader.example")
                                && pathSegments.size() == 2
                                && StringHelpers.matches(pathSegments.get(0), "book", true)) {
                            bookSegment = pathSegments.get(1);
                        }
                        if (bookSegment != null) {
                            String lowerSegment = bookSegment.toLowerCase(locale);
                            // The id must be positive. Example: segment "1234.HTML" is lowercased
                            // to "1234.html"; ".html" is removed, giving "1234", and the ".htm"
                            // check finds nothing, so the result is 1234. "12.htm" gives 12. "0"
                            // or "abc" gives no id.
                            Integer bookId = StringHelpers.toIntOrNull(StringUtils.trim(
                                    StringUtils.removeSuffix(StringUtils.removeSuffix(lowerSegment, ".html"), ".htm")).toString());
                            if (bookId != null && bookId.intValue() > 0) {
                                deepLinkBook = bookId;
                            }
                        }
                    }
                }
            }
        }
        // A deep link wins: the book id is navigated to, and any pending widget book or bookshelf
        // request is cleared.
        if (deepLinkBook != null) {
            bookNavigator.setPosition(deepLinkBook);
            pendingWidgetBook.setValue(null);
            openBookshelfRequested.setValue(Boolean.FALSE);
            return;
        }

        // Then try widget intents
        PagerConfig pendingBook;
        if (intent != null) {
            int aid = intent.getIntExtra("widget_aid", 0);
            int cid = intent.getIntExtra("widget_cid", 0);

            // aid and cid must both be positive, while vid may stay 0. Missing extras read as 0,
            // so the widget path is skipped.
            if (aid > 0 && cid > 0) {
                String novelTitle = intent.getStringExtra("widget_novel_title");
                if (novelTitle == null) novelTitle = "";

                // A blank or missing novel title falls back to a label made of the "AID #" prefix
                // and the aid.
                if (StringUtils.isBlank(novelTitle)) novelTitle = FormatUtils.withPrefix(aid, "AID #");
                int vid = intent.getIntExtra("widget_vid", 0);

                String volumeTitle = intent.getStringExtra("widget_volume_title");
                if (volumeTitle == null) volumeTitle = "";
                String chapterTitle = intent.getStringExtra("widget_chapter_title");
                if (chapterTitle == null) chapterTitle = "";

                int paragraphIndex = intent.getIntExtra("widget_paragraph_index", 0);
                // Negative paragraph and character offsets are clamped to 0, so the start of the
                // chapter is used.
                if (paragraphIndex < 0) paragraphIndex = 0;
                int charOffset = intent.getIntExtra("widget_char_offset", 0);
                if (charOffset < 0) charOffset = 0;

                pendingBook = new PagerConfig(aid, vid, cid, novelTitle, volumeTitle, chapterTitle, false, paragraphIndex, charOffset);
            } else {
                pendingBook = null;
            }
        } else {
            pendingBook = null;
        }
        if (pendingBook != null) {
            pendingWidgetBook.setValue(pendingBook);
            openBookshelfRequested.setValue(Boolean.FALSE);
            bookNavigator.setPosition(0);
            return;
        }

        // Finally check the bookshelf request
        if (intent != null && intent.getBooleanExtra("widget_open_bookshelf", false)) {
            // pendingWidgetBook is not cleared here; it only reaches this line when no widget book
            // was found in this intent.
            openBookshelfRequested.setValue(Boolean.TRUE);
            bookNavigator.setPosition(0);
        }
    }
}
