/*
 * Application entry point: on creation it sets up logging, analytics at most once, and a native
 * bridge, then builds the ApiProvider container and launches its background tasks on the
 * container's coroutine scope. It also acts as Coil's singleton image-loader factory, building the
 * loader from the same container. getAppContainer throws until onCreate has assigned the
 * container, so the image loader and activities depend on onCreate having run first.
 */
package org.dalvalor.wenku8;

import kotlin.Pair;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Lazy;
import kotlin.LazyKt;
import java.util.ArrayList;
import java.util.HashSet;

import org.dalvalor.wenku8.api.internal.NativeEnvelopeBridge;

import kotlin.Pair;

import unnamed.AnalyticsSink;
import unnamed.ApiProvider;
import unnamed.AppLogger;
import kotlinx.coroutines.CoroutineScope;
import unnamed.AssetRootsFetcher;
import kotlin.reflect.KClass; // ClassRef
import unnamed.ClassRefs;
import unnamed.CollectionUtils;
import unnamed.ContainerAction;
import unnamed.ContainerLambda;
import unnamed.ContainerSetup;
import unnamed.CoroutineBuilders;
import unnamed.FileListProvider;
import unnamed.GmsAvailability;
import coil3.ImageLoader; // ImageLoaderInstance, and its Builder ImageLoaderBuilder
import coil3.Uri; // NovelModel
import coil3.SingletonImageLoader; // ImageLoaderProvider is SingletonImageLoader.Factory
import kotlin.jvm.functions.Function0; // LazyFactory: the Builder keeps its cache factories lazily itself
import unnamed.ListBuilder;
import unnamed.LoadedLibraries;
import unnamed.LoaderComponents;
import unnamed.MapperDefaults;
import coil3.network.okhttp.OkHttpNetworkFetcher; // MultiActionTask kind 21: a fetcher factory and its type
import okhttp3.Call;
import unnamed.ObjectsUtil;

public final class Wenku8V2Application extends Application implements SingletonImageLoader.Factory {
    public ApiProvider appContainer;

    /**
     * Throws through throwUninitialized, naming "appContainer", when called before onCreate
     * assigns the field.
     */
    public final ApiProvider getAppContainer() {
        ApiProvider container = this.appContainer;

        if (container == null) {
            ObjectsUtil.throwUninitialized("appContainer");
            throw null;
        }

        return container;
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        {
            AppLogger logger = AppLogger.INSTANCE;
            logger.setTag("build_flavor", "default");
            logger.info("Wenku8V2Application#onCreate");

            // Initialize Firebase Analytics once, when Google Play services are available.
            AppLogger lock = AppLogger.LOCK;
            // Double-checked locking on a static flag: the unlocked check skips the lock once
            // analytics is set up, and the locked check stops two threads from both initializing.
            if (!AppLogger.initialized) {
                synchronized (lock) {
                    if (!AppLogger.initialized) {
                        Context applicationContext = getApplicationContext();
                        if (applicationContext == null) {
                            applicationContext = this;
                        }
                        if (GmsAvailability.INSTANCE.isAvailable(applicationContext)) {
                            AnalyticsSink sink;
                            try {
                                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(applicationContext);
                                if (instance != null) {
                                    sink = new AnalyticsSink(instance, (byte) 6);
                                } else {
                                    sink = null;
                                }
                            } catch (Throwable e) {
                                try {
                                    Log.w("AnalyticsTracker", "Firebase Analytics init failed", e);
                                } catch (Throwable ignored) {}
                                sink = null;
                            }
                            // The sink is null when the instance is null or creation threw; in
                            // that case analytics has no sink.
                            AppLogger.analyticsSink = sink;
                        } else {
                            try {
                                Log.d("AnalyticsTracker", "Skipping Firebase Analytics init: GMS not available");
                            } catch (Throwable ignored) {}
                        }
                        // The flag is set even when GMS is unavailable or creation failed, so
                        // initialization is never retried in this process.
                        AppLogger.initialized = true;
                    }
                }
            }
        }

        {
            // Initialize the native crypto bridge; unexpected failures are logged.
            try {
                HashSet loadedLibraries = LoadedLibraries.NAMES;
                // A LinkageError or UnsupportedOperationException, such as a missing native
                // library, is swallowed without logging. Any other throwable is logged, and
                // startup continues either way.
                NativeEnvelopeBridge.initialize(this /* Context */);
            } catch (LinkageError | UnsupportedOperationException e) {
                // Native library not available.
            } catch (Throwable e) {
                AppLogger.INSTANCE.error("Wenku8V2Application.initCrypto", e);
            }
        }

        // The field must be assigned before the launches below, because each one reads the
        // container back through getAppContainer.
        this.appContainer = new ApiProvider(this);
        ApiProvider container = getAppContainer();
        CoroutineScope scope = container.scope;
        // Each launch is started from this main-thread call and does not wait for the others to
        // finish; onCreate returns right after starting them.
        CoroutineBuilders.launch(scope, null, null, new ContainerAction(container, null, (byte) 3), 3);
        CoroutineBuilders.launch(scope, null, null, new ContainerAction(container, null, (byte) 4), 3);
        ApiProvider setupContainer = getAppContainer();
        CoroutineBuilders.launch(setupContainer.scope, null, null, new ContainerSetup(setupContainer, null, (byte) 0), 3);
        ApiProvider taskContainer = getAppContainer();
        CoroutineScope taskScope = taskContainer.scope;
        CoroutineBuilders.launch(taskScope, null, null, new ContainerAction(taskContainer, null, (byte) 1), 3);
        CoroutineBuilders.launch(taskScope, null, null, new ContainerAction(taskContainer, null, (byte) 2), 3);
        ApiProvider startupContainer = getAppContainer();
        // Start this task only once
        if (startupContainer.startupStarted.compareAndSet(false, true)) {
            CoroutineBuilders.launch(startupContainer.scope, null, null, new ContainerAction(startupContainer, null, (byte) 0), 3);
        }
    }

    @Override
    public final ImageLoader newImageLoader(Context context) {
        context.getClass();
        ApiProvider container = this.getAppContainer();

        final ImageLoader.Builder builder = new ImageLoader.Builder(container.appContext);

        ContainerLambda memoryCache = new ContainerLambda(container, (byte) 18);
        // Both caches are given as factories, so each is only built when the loader first needs
        // it.
        builder.memoryCache((Function0) memoryCache);
        ContainerLambda diskCache = new ContainerLambda(container, (byte) 19);
        builder.diskCache((Function0) diskCache);

        ArrayList interceptors = new ArrayList<>();
        ArrayList mappers = new ArrayList<>();
        ArrayList keyers = new ArrayList<>();
        ArrayList fetchers = new ArrayList<>();
        ArrayList decoders = new ArrayList<>();

        KClass novelClass = ClassRefs.of(Uri.class);
        // Registers one keyer and two fetchers for web image URIs, with the asset-roots fetcher added
        // before the list-backed one.
        keyers.add(new Pair(MapperDefaults.DEFAULT, novelClass));

        AssetRootsFetcher assetRootsFetcher = new AssetRootsFetcher(
                new FileListProvider(
                        0,
                        container,
                        ApiProvider.class,
                        "resolveLocalAssetRoots",
                        "resolveLocalAssetRoots()Ljava/util/List;",
                        0,
                        (byte) 4
                ),
                new ContainerLambda(container, (byte) 21)
        );
        KClass assetClass = ClassRefs.of(Uri.class);
        fetchers.add(new Pair(assetRootsFetcher, assetClass));

        ContainerLambda listSource = new ContainerLambda(container, (byte) 22);
        // The OkHttp call factory is built lazily on first network fetch and then reused for later
        // fetches.
        Lazy lazyList = LazyKt.lazy(new ListBuilder(listSource, (byte) 16));
        KClass listClass = ClassRefs.of(Uri.class);
        // Fetchers are tried in the order they were registered, so this network fetcher handles a
        // Uri only when the asset-roots fetcher does not.
        fetchers.add(new Pair(OkHttpNetworkFetcher.factory(() -> (Call.Factory) lazyList.getValue()), listClass));

        builder.components(LoaderComponents.registry(
                CollectionUtils.toList(interceptors),
                CollectionUtils.toList(mappers),
                CollectionUtils.toList(keyers),
                CollectionUtils.toList(fetchers),
                CollectionUtils.toList(decoders)
        ));

        return builder.build();
    }
}
