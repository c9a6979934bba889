/*
 * Builds one application component per call to invoke, with the branch chosen by the kind byte
 * fixed at construction. Each branch draws on owner: its context, its coroutine scope, getters
 * such as getDatabase and getBookcaseApi, and its Lazy holders through getValue. Several branches
 * hand further ServiceFactory instances (kinds 23 to 26) to the objects they build, and those
 * objects receive a value only when they invoke them. Kinds 16 and 20 also start a coroutine on
 * owner's scope before returning. Every byte without its own case, negatives included, builds a
 * LatencyProbe.
 */
package unnamed;

import kotlin.collections.EmptyList;
import android.app.ActivityManager;
import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.dalvalor.wenku8.data.local.db.Wenku8Database;
import kotlinx.coroutines.CoroutineScope;
import androidx.room.RoomDatabase; // DatabaseBuilder is RoomDatabase.Builder, JournalMode its JournalMode
import coil3.disk.DiskCache; // StorageSystem(s) is okio.FileSystem, DiskCacheDir(s) okio.Path
import coil3.memory.RealMemoryCache; // ImageCacheWrapper
import coil3.memory.RealStrongMemoryCache; // SizedCache
import coil3.memory.RealWeakMemoryCache; // CacheStats
import kotlin.jvm.functions.Function0;
import okhttp3.OkHttpClient; // HttpClient
// Regex is NoticeRepository, CoroutineContextHolder SettingsImporter, LegacyDataMigrator LegacyImportHandler,
// ConnectivityReader RetryPolicy, SeedRecord CandidateAddressSpec, FetchResult2 ProbeResult2.
import okio.FileSystem;
import okio.Path;

public final class ServiceFactory implements Action {

    /**
     * Byte is signed, so only 0 to 28 reach a named case; -128 to -1 and 29 to 127 fall to
     * default.
     */
    public final byte kind;

    public final ApiProvider owner;

    public ServiceFactory(ApiProvider apiProvider, byte b8) {
        kind = b8;
        owner = apiProvider;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ApiProvider apiProvider = owner;
                android.content.Context context = apiProvider.context;
                Context applicationContext = context.getApplicationContext();
                // The database is built on the application context, so it keeps no reference to a
                // shorter-lived Context. MIGRATION_1_2 lets an existing version-1 file move to
                // version 2.
                RoomDatabase.Builder builder = DataConverter.databaseBuilder(applicationContext, Wenku8Database.class, "wenku8_v2.db");
                builder.addMigrations(Wenku8Database.MIGRATION_1_2);
                // Write-ahead logging lets readers proceed while a write is in progress.
                builder.setJournalMode(RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING);
                return (Wenku8Database) builder.build();
            case 1:
                ApiProvider apiProvider2 = owner;
                Object regexCompanion = NoticeRepository.class;
                // The FileListProvider refers to owner's resolveLocalAssetRoots(), which returns a
                // List, and NoticeRepository receives it as a Function0.
                return new NoticeRepository((ApiClient) apiProvider2.apiClientLazy.getValue(), (Function0) new FileListProvider(0, apiProvider2, ApiProvider.class, "resolveLocalAssetRoots", "resolveLocalAssetRoots()Ljava/util/List;", 0, (byte) 6));
            case 2:
                ApiProvider apiProvider3 = owner;
                android.content.Context context2 = apiProvider3.context;
                CoroutineScope scope = apiProvider3.scope;
                // Unlike kind 15, this branch passes the application context into the
                // ContextLambda.
                return new SettingsImporter(AppLogger.createLazy(scope, new ContextLambda(context2.getApplicationContext(), (byte) 11)));
            case 3:
                ApiProvider apiProvider4 = owner;
                // Uses the NoticeRepository held in owner's regexLazy rather than constructing a
                // new one.
                return new AccountSessionStore((NoticeRepository) apiProvider4.regexLazy.getValue(), apiProvider4.getCoroutineContextHolder());
            case 4:
                ApiProvider apiProvider5 = owner;
                Wenku8Database database = apiProvider5.getDatabase();
                // Kind 25 yields owner's cache directory when invoked.
                ServiceFactory factory25 = new ServiceFactory(apiProvider5, (byte) 25);
                Context context3 = apiProvider5.context;
                // The FunctionReference binds resolveCoverUrl(int), which returns a String, to
                // owner's BookcaseApi as a one-argument function.
                return new CacheCleaner(database, factory25, new FileListProvider(0, apiProvider5, ApiProvider.class, "resolveLocalAssetRoots", "resolveLocalAssetRoots()Ljava/util/List;", 0, (byte) 7), context3, new FunctionReference(1, apiProvider5.getBookcaseApi(), BookcaseApi.class, "resolveCoverUrl", "resolveCoverUrl(I)Ljava/lang/String;", 0, (byte) 1));
            case 5:
                ApiProvider apiProvider6 = owner;
                Object backupCompanion = BackupManager.Companion;
                // Kind 26 likewise yields the cache directory when invoked.
                return new BackupManager(apiProvider6.getDatabase(), apiProvider6.getCoroutineContextHolder(), new ServiceFactory(apiProvider6, (byte) 26), new FileListProvider(0, apiProvider6, ApiProvider.class, "resolveLocalAssetRoots", "resolveLocalAssetRoots()Ljava/util/List;", 0, (byte) 2));
            case 6:
                ApiProvider apiProvider7 = owner;
                Object networkCompanion = NetworkRepository.Companion;
                return new NetworkRepository(apiProvider7.getDatabase(), apiProvider7.getBookcaseApi(), (AccountSession) apiProvider7.timeSourceLazy.getValue());
            case 7:
                ApiProvider apiProvider8 = owner;
                // Kind 23 supplies the cache directory, and the raw context is passed as well.
                return new CacheRepository(apiProvider8.getDatabase(), apiProvider8.getBookcaseApi(), (CoroutineServices) apiProvider8.servicesLazy.getValue(), (AccountSession) apiProvider8.timeSourceLazy.getValue(), new FileListProvider(0, apiProvider8, ApiProvider.class, "resolveLocalAssetRoots", "resolveLocalAssetRoots()Ljava/util/List;", 0, (byte) 3), new ServiceFactory(apiProvider8, (byte) 23), apiProvider8.context);
            case 8:
                ApiProvider apiProvider9 = owner;
                Object scrollCompanion = ScrollCallback.Companion;
                return new ScrollCallback(apiProvider9.getDatabase(), apiProvider9.getBookcaseApi(), (CoroutineServices) apiProvider9.servicesLazy.getValue());
            case 9:
                ApiProvider apiProvider10 = owner;
                Wenku8Database database2 = apiProvider10.getDatabase();
                BookcaseApi bookcaseApi = apiProvider10.getBookcaseApi();
                CoroutineServices coroutineServices = (CoroutineServices) apiProvider10.servicesLazy.getValue();
                FileListProvider fileListProvider = new FileListProvider(0, apiProvider10, ApiProvider.class, "resolveLocalAssetRoots", "resolveLocalAssetRoots()Ljava/util/List;", 0, (byte) 5);
                CoroutineScope scope4 = apiProvider10.scope;
                Context context4 = apiProvider10.context;
                return new NovelDownloadManager(database2, bookcaseApi, coroutineServices, fileListProvider, scope4, context4);
            case 10:
                ApiProvider apiProvider11 = owner;
                Object migratorCompanion = LegacyImportHandler.class;
                return new LegacyImportHandler(apiProvider11.getDatabase(), apiProvider11.getCoroutineContextHolder());
            case 11:
                ApiProvider apiProvider12 = owner;
                // The caller, monitor and policy come from owner's holders instead of being
                // constructed here.
                return new RetryingSender((RetryingHttpCaller) apiProvider12.httpCallerLazy.getValue(), (NetworkMonitor) apiProvider12.networkMonitorLazy.getValue(), (RetryPolicy) apiProvider12.retryPolicyLazy.getValue());
            case 12:
                ApiProvider apiProvider13 = owner;
                return new RetryPolicy(apiProvider13.context);
            case 13:
                ApiProvider apiProvider14 = owner;
                Object dohCompanion = DohResolver.class;
                // Kind 24 gives the resolver the DNS resolver's cached address list, or an empty
                // list, when invoked.
                return new DohResolver((OkHttpClient) apiProvider14.httpClientLazy.getValue(), (NetworkRouteManager) apiProvider14.routeManagerLazy.getValue(), CollectionUtils.listOfOne(DefaultInterceptors.interceptors), new ServiceFactory(apiProvider14, (byte) 24));
            case 14:
                ApiProvider apiProvider15 = owner;
                return new NetworkMonitor(apiProvider15.context);
            case 15:
                ApiProvider apiProvider16 = owner;
                RolloutStateStore.Companion rolloutCompanion = RolloutStateStore.Companion;
                android.content.Context context5 = apiProvider16.context;
                CoroutineScope scope2 = apiProvider16.scope;
                // The context is passed as it is here, not its application context.
                return new RolloutStateStore(AppLogger.createLazy(scope2, new ContextLambda(context5, (byte) 9)));
            case 16:
                ApiProvider apiProvider17 = owner;
                Object dnsCompanion = DnsResolver.Companion;
                RolloutStateStore rolloutStore = (RolloutStateStore) apiProvider17.rolloutStoreLazy.getValue();
                OkHttpClient httpClient = (OkHttpClient) apiProvider17.httpClientLazy.getValue();
                // Four DoH endpoints, each with a label and a URL template whose %s is filled with
                // the name queried for TXT records.
                List endpoints = CollectionUtils.listOf(new DohEndpoint[]{new DohEndpoint("alidns-primary", "",
                        "https://223.5.5.5/resolve?name=%s&type=TXT"),
                        new DohEndpoint("dnspod-primary", "", "https://1.12.12.12/resolve?name=%s&type=TXT"),
                        new DohEndpoint("alidns-secondary", "", "https://223.6.6.6/resolve?name=%s&type=TXT"),
                        new DohEndpoint("dnspod-secondary", "", "https://120.53.53.53/resolve?name=%s&type=TXT")});
                Iterable seeds = (Iterable) CollectionUtils.listOf(new String[]{"", "",
                        "", "", "", "", "",
                        "", "", "", "", "",
                        "", "", "", "",
                        "", "", "", "",
                        "", "", "", ""});
                // Label each seed as cf-seed-NN (1-based) and keep only those that parse
                ArrayList seedRecords = new ArrayList<>();
                // Format example: the first seed is labelled cf-seed-01 and the twelfth
                // cf-seed-12. Seeds that fail to parse are dropped, so seedRecords may hold fewer
                // than 24 entries, or none.
                int index = 0;
                for (Object seed : seeds) {
                    int next = index + 1;
                    // index can only turn negative once it passes Integer.MAX_VALUE, and that
                    // overflow goes to CollectionUtils.throwIndexOverflow.
                    if (index < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    // Arrays.copyOf only wraps the single label number as the varargs for
                    // String.format. Locale.ROOT keeps the digits ASCII whatever the device
                    // locale.
                    CandidateAddressSpec record = SeedRecords.parse(String.format(Locale.ROOT, "cf-seed-%02d",
                            Arrays.copyOf(new Object[]{Integer.valueOf(next)}, 1)), (String) seed);
                    if (record != null) {
                        seedRecords.add(record);
                    }
                    index = next;
                }
                DnsResolver dnsResolver = new DnsResolver(rolloutStore, httpClient, endpoints, seedRecords);
                // The resolver is returned at once, because launch does not wait for the
                // LaunchBlock coroutine to run.
                CoroutineBuilders.launch(apiProvider17.scope, null, null, new LaunchBlock(dnsResolver, null, (byte) 5), 3);
                return dnsResolver;
            case 17:
                ApiProvider apiProvider18 = owner;
                Object callerCompanion = RetryingHttpCaller.Companion;
                return new RetryingHttpCaller((OkHttpClient) apiProvider18.httpClientLazy.getValue());
            case 18:
                Context context6 = owner.context;
                // A single weak cache instance is shared by the strong cache and the wrapper.
                RealWeakMemoryCache cacheStats = new RealWeakMemoryCache();
                // The value 256 is used if the lookup throws, including when getSystemService
                // returns null. memoryClass is widened to long before << 20 so that large classes
                // cannot overflow int. With 256, the strong cache gets 0.25 × 268,435,456 =
                // 67,108,864 bytes (64 MiB).
                int memoryClass = 256;
                try {
                    ActivityManager manager = (ActivityManager) context6.getSystemService(ActivityManager.class);
                    // 0x100000 is ApplicationInfo.FLAG_LARGE_HEAP
                    memoryClass = (context6.getApplicationInfo().flags & 0x100000) != 0 ? manager.getLargeMemoryClass()
                            : manager.getMemoryClass();
                } catch (Exception e) {
                }
                // A quarter of the memory class (in MiB) for the in-memory image cache
                return new RealMemoryCache(new RealStrongMemoryCache((long) (0.25 * ((long) memoryClass << 20)), cacheStats), cacheStats);
            case 19:
                ApiProvider apiProvider19 = owner;
                FileSystem storageSystem = FileSystem.SYSTEM;
                String separator = Path.DIRECTORY_SEPARATOR;
                File imageCacheDir = apiProvider19.context.getCacheDir();
                Path diskCacheDir = Path.get(new File(imageCacheDir, "coil_image_cache"));
                // 268435456 bytes is 256 MiB of disk cache, kept under coil_image_cache inside the
                // app's cache directory.
                return new DiskCache.Builder().maxSizeBytes(268435456L).fileSystem(storageSystem).directory(diskCacheDir).build();
            case 20:
                ApiProvider apiProvider20 = owner;
                CoroutineScope scope3 = apiProvider20.scope;
                NetworkRouteManager routeManager = new NetworkRouteManager(scope3, new LoaderConfig((byte) 11), (RetryingHttpCaller) apiProvider20.httpCallerLazy.getValue(), (DnsResolver) apiProvider20.dnsResolverLazy.getValue(), (RolloutStateStore) apiProvider20.rolloutStoreLazy.getValue(), (NetworkMonitor) apiProvider20.networkMonitorLazy.getValue(), (RetryPolicy) apiProvider20.retryPolicyLazy.getValue());
                // As with kind 16, the manager is returned without waiting for the launched
                // coroutine.
                CoroutineBuilders.launch(apiProvider20.scope, null, null, new LaunchBlock(apiProvider20, routeManager, null, (byte) 6), 3);
                return routeManager;
            // Kinds 21, 23, 25 and 26 all return owner's cache directory as a File.
            case 21:
                return owner.context.getCacheDir();
            case 22:
                // Returns the DohResolver held by owner rather than building another one.
                return (DohResolver) owner.dohResolverLazy.getValue();
            case 23:
                return owner.context.getCacheDir();
            case 24:
                // Never returns null: if there is no cached record, or the record's addresses are
                // null, EmptyList is returned.
                ProbeResult2 cachedRecord = ((DnsResolver) owner.dnsResolverLazy.getValue()).cachedRecord;
                List list = cachedRecord != null ? cachedRecord.addresses : null;
                return list == null ? EmptyList.INSTANCE : list;
            case 25:
                File cacheDir = owner.context.getCacheDir();
                return cacheDir;
            case 26:
                File cacheDir2 = owner.context.getCacheDir();
                return cacheDir2;
            case 27:
                ApiProvider apiProvider21 = owner;
                Object apiClientCompanion = ApiClient.Companion;
                // ApiClient combines the http client, route manager and DoH resolver from owner's
                // holders with two callbacks bound to owner.
                return new ApiClient((OkHttpClient) apiProvider21.httpClientLazy.getValue(), (NetworkRouteManager) apiProvider21.routeManagerLazy.getValue(), (DohResolver) apiProvider21.dohResolverLazy.getValue(), new ActionC(apiProvider21, (byte) 9), new ApiCallback(apiProvider21, (byte) 0));
            case 28:
                ApiProvider apiProvider22 = owner;
                return new BookcaseApi((ApiClient) apiProvider22.apiClientLazy.getValue());
            default:
                ApiProvider apiProvider23 = owner;
                return new LatencyProbe(apiProvider23);
        }
    }
}
