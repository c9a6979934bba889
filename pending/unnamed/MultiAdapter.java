/*
 * One class plays many unrelated roles, chosen by the byte type fixed at construction, with the
 * role's collaborator kept in target. Each constructor stores a particular kind of target, and
 * each method casts target to the class it expects, so a method only works on an instance built
 * for that role; a wrong pairing fails with ClassCastException. Methods that serve more than one
 * role, such as onCloseMenu, onOpenSubMenu and get(), switch on type. Shared instances are built
 * once in the static block, and getInstance lazily creates a single type-0 instance.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

import org.json.JSONObject;

public final class MultiAdapter implements MenuCallback, Suppressor, ResultCallback, BundleListener, ValueProvider, SpacingSource, KeySelector, SourceIterable {
    /**
     * Set lazily by getInstance under the class lock; null until the first call.
     */
    public static MultiAdapter instance;
    public static final LayoutOptions defaultOptions = new LayoutOptions(0, false, false, 0, 0);
    /**
     * Nine floats in row order, wrapped as type 1, whose toString reports "Bradford".
     */
    public static final MultiAdapter bradfordMatrix;

    // ----- Static identity instances -----------------------------------------
    public static final MultiAdapter appHelper3;       // type 2, AppRuntimeHelper(3)
    public static final MultiAdapter appHelper4;       // type 2, AppRuntimeHelper(4)
    public static final MultiAdapter fileHelper5;      // type 2, FileHelper(5)
    public static final MultiAdapter profileHelper4;   // type 2, ProfileCallback(4)
    public static final MultiAdapter profileHelper3;   // type 2, ProfileCallback(3)
    public static final FallbackInfoFactory fallbackKeyHolder;
    public static final SharedLock sharedLock;

    static {
        bradfordMatrix = new MultiAdapter(new float[]{0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f}, (byte) 1);
        appHelper3 = new MultiAdapter(new AppRuntimeHelper((byte) 3), (byte) 2);
        appHelper4 = new MultiAdapter(new AppRuntimeHelper((byte) 4), (byte) 2);
        fileHelper5 = new MultiAdapter(new FileHelper((byte) 5), (byte) 2);
        profileHelper4 = new MultiAdapter(new ProfileCallback((byte) 4), (byte) 2);
        profileHelper3 = new MultiAdapter(new ProfileCallback((byte) 3), (byte) 2);
        fallbackKeyHolder = new FallbackInfoFactory((byte) 1);
        sharedLock = new SharedLock();
    }

    // ----- Instance fields ----------------------------------------------------
    public final byte type;  // selects which role this instance plays
    /**
     * Its runtime class depends on the constructor and type, and it stays null for the type-only
     * constructor.
     */
    public Object target;

    // =========================================================================
    // CONSTRUCTORS
    // =========================================================================

    /** Creates the held value itself: types 9, 21 and 29, any other type gets a message info factory */
    public MultiAdapter(byte type) {
        this.type = type;
        switch (type) {
            case 9:
                target = new AtomicReference<>(null);
                return;
            case 21:
                target = new AtomicBoolean(false);
                return;
            case 29:
                // API 28 and later get Api28Handler; older releases get AppRuntimeHelper with code
                // 20.
                target = Build.VERSION.SDK_INT >= 28 ? new Api28Handler() : new AppRuntimeHelper((byte) 20);
                return;
            default: {
                // touched so that its static state is initialised
                Class messageClass = ProtoTypes.messageClass;
                InfoFactory descriptorFactory;
                // Looks the descriptor factory up reflectively; any exception, including a missing
                // class or method, falls back to fallbackKeyHolder.
                try {
                    descriptorFactory = (InfoFactory) Class.forName("com.google.crypto.tink.shaded.protobuf.DescriptorMessageInfoFactory")
                            .getDeclaredMethod("getInstance").invoke(null);
                } catch (Exception e) {
                    descriptorFactory = fallbackKeyHolder;
                }
                // DEFAULT always comes first in the array, followed by whichever descriptor
                // factory was obtained.
                InfoFactory[] factories = {FallbackInfoFactory.DEFAULT, descriptorFactory};
                CompositeFactory composite = new CompositeFactory();
                composite.factories = factories;
                Charset charset = ProtoCharsets.UTF_8;
                target = composite;
                return;
            }
        }
    }

    /** Wrap any object with given type */
    public MultiAdapter(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    /** Type-only constructor */
    public MultiAdapter(byte type, boolean flag) {
        // Leaves target null; getInstance uses this with type 0.
        this.type = type;
    }

    /** Arc segment table: type 8 */
    public MultiAdapter(int[] mode, float[] ratio, float[][] matrix) {
        // Requires ratio.length of at least 1, mode.length at least ratio.length minus 1, and
        // matrix.length equal to ratio.length; row i joins matrix[i] to matrix[i+1] over ratio[i]
        // to ratio[i+1].
        this.type = 8;
        // One row of arc segments per interval between two consecutive points
        ArcSegment[][] grid = new ArcSegment[ratio.length - 1][];
        // s remembers the last alternating choice for mode 3, and nextMode carries over to the
        // next interval when mode[i] is outside 0 to 5.
        int s = 1;
        int nextMode = 1;
        for (int i = 0; i < grid.length; i++) {
            // Mode codes map to segment modes 0→3, 1→1, 2→2, 4→4 and 5→5, while code 3 alternates;
            // for modes {3, 3, 3}, s goes 1→2→1→2, giving segment modes 2, 1, 2.
            switch (mode[i]) {
                case 0: nextMode = 3; break;
                case 1:
                    s = 1;
                    nextMode = s;
                    break;
                case 2:
                    s = 2;
                    nextMode = s;
                    break;
                case 3:
                    if (s != 1) s = 1;
                    else s = 2;
                    nextMode = s;
                    break;
                case 4: nextMode = 4; break;
                case 5: nextMode = 5; break;
                default:
                    break;
            }
            float[] m0 = matrix[i];
            float[] m1 = matrix[i + 1];
            float r0 = ratio[i];
            float r1 = ratio[i + 1];
            // Band count is half the row length rounded up; a row of four values gives two bands,
            // built from pairs (0, 1) and (2, 3) of both rows.
            int nBands = m0.length / 2 + m0.length % 2;
            ArcSegment[] bands = new ArcSegment[nBands];
            for (int j = 0; j < nBands; j++) {
                int k = j << 1;
                bands[j] = new ArcSegment(nextMode, r0, r1, m0[k], m0[k+1], m1[k], m1[k+1]);
            }
            grid[i] = bands;
        }
        this.target = grid;
    }

    /** Settings cache file: type 11 */
    public MultiAdapter(FileStore settingsCache) {
        this.type = 11;
        // target is the File returned by commonFile, which readCachedSettings later reads.
        this.target = settingsCache.commonFile("com.crashlytics.settings.json");
    }

    /** Intern map: type 23 */
    public MultiAdapter(TableWriter builder) {
        this.type = 23;
        // Installs equality-based key comparison on the builder; a builder that already has one is
        // rejected with an illegal-state failure before anything else changes.
        EqualityComparison keyEquiv = EqualityComparison.INSTANCE;
        KeyComparison existingKeyEquiv = (KeyComparison) builder.keyEquivalence;
        if (existingKeyEquiv != null) {
            Failures.illegalState(Formats.lenientFormat("key equivalence was already set to %s", existingKeyEquiv));
            throw null;
        }
        builder.keyEquivalence = keyEquiv;
        int size = InternMap.DEFAULT_SIZE;
        StrengthSetting keyStrength = (StrengthSetting) builder.keyStrength;
        StrengthOption defaultName = Strength.STRONG;
        // An unset key strength counts as STRONG: STRONG selects strong entries, WEAK selects weak
        // entries, and any other strength raises AssertionError.
        if ((Strength) AnimateScroll.orDefault(keyStrength, defaultName) == defaultName) {
            this.target = new InternMap(builder, AppHelper.strongEntries);
        } else {
            if ((Strength) AnimateScroll.orDefault((StrengthSetting) builder.keyStrength, defaultName) != Strength.WEAK) {
                throw new AssertionError();
            }
            this.target = new InternMap(builder, CoroutineKey.weakEntries);
        }
    }

    // =========================================================================
    // METHODS — main dispatch by type
    // =========================================================================

    public static synchronized MultiAdapter getInstance() {
        // The method is synchronized, so concurrent first calls all receive the same instance.
        MultiAdapter instance = MultiAdapter.instance;
        if (instance == null) {
            instance = new MultiAdapter((byte) 0, false);
            MultiAdapter.instance = instance;
        }
        return instance;
    }

    /**
     * The entry's nanosecond timestamp is divided by 1,000,000 to get milliseconds, so
     * 1,500,000,000 ns becomes 1,500 ms.
     */
    public static void logError(String message, LogEntry entry) {
        StringBuilder builder = new StringBuilder();
        Date date = new Date(entry.timestampNanos / 1000000L);
        builder.append((new SimpleDateFormat("")).format(date));
        builder.append(": logging error [");
        SourceSite site = entry.site;
        // Without a log site nothing is printed; an illegal-state failure is raised instead.
        if (site != null) {
            SiteFormatter.appendSite(1, site, builder);
            builder.append("]: ").append(message);
            System.err.println(builder);
            System.err.flush();
        } else {
            Failures.illegalState("cannot request log site information prior to postProcess()");
        }
    }

    @Override
    public final void onCloseMenu(MenuModel menu, boolean b) {
        switch (type) {
            case 5: {
                // For a submenu the whole root menu is closed first, then the presenter's
                // callback, when present, receives the original menu.
                if (menu instanceof SubMenuModel) {
                    ((SubMenuModel) menu).parentMenu.getRootMenu().close(false);
                }
                MenuPresenterBase menuDrawer = (MenuPresenterBase) target;
                MenuCallback cb = menuDrawer.callback;
                if (cb != null) cb.onCloseMenu(menu, b);
                break;
            }
            default: {
                // lets the delegate close its action menu
                ActivityDelegate panel = (ActivityDelegate) this.target;
                panel.checkCloseActionMenu(menu);
                break;
            }
        }
    }

    @Override
    public final void suppress(Closeable closeable, Throwable th, Throwable exc) {
        if (th == exc) return;
        try {
            // target holds a reflected Method, invoked on th with exc as its argument; if that
            // fails for any reason, a warning naming the closeable is logged with exc and nothing
            // is thrown.
            Method method = (Method) target;
            method.invoke(th, exc);
        } catch (Throwable t) {
            CloserLog.logger.log(Level.WARNING, "Suppressing exception thrown when closing " + closeable, exc);
        }
    }

    @Override
    public final void onResult(Object obj) {
        // Hands the result to the fragment that started the oldest pending request
        ResultData result = (ResultData) obj;
        w52 registry = (w52) this.target;
        // pollFirst removes the request even when its fragment is gone, so each pending request is
        // consumed at most once; an empty queue only logs a warning.
        LaunchedRequest request = (LaunchedRequest) registry.launchedFragments.pollFirst();
        if (request != null) {
            String key = request.who;
            int rc = request.requestCode;
            HostedFragment fragment = registry.fragmentStore.findFragmentByWho(key);
            if (fragment != null) fragment.onActivityResult(rc, result.resultCode, result.data);
            else Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + key);
            return;
        }
        Log.w("FragmentManager", "No Activities were started for result for " + this);
    }

    /**
     * Spacing is fixed: nothing before, and after equals the FloatReader's offset regardless of
     * scope or index.
     */
    @Override
    public final boolean isDynamic() {
        return false;
    }

    @Override
    public final int getBefore(MeasureScope av, int i) {
        return 0;
    }

    @Override
    public final int getAfter(MeasureScope scope, int i) {
        return ((FloatReader) target).offset;
    }

    @Override
    public final void onBundle(Bundle bundle) {
        EventSinkImpl analytics = (EventSinkImpl) this.target;
        // Logging stops if either filter set lists the event; after that, any reserved parameter
        // already in the bundle also stops it.
        if (EventFilters.excludedEvents.contains("") || EventFilters.blockedEvents.contains("")) return;  // event is not logged at all
        ParamList d = EventFilters.reservedParams;
        int count = d.size;
        // Reserved key check
        for (int index = 0; index < count; index++) {
            if (bundle.containsKey((String) d.get(index))) return;
        }
        // The long value 1 is added to the bundle before the event is sent through the SDK.
        bundle.putLong("", 1L);
        analytics.sdk.logEvent("", "", bundle);
    }

    @Override
    public final Object get() {
        switch (type) {
            case 18: {
                // returns the context's package name
                Context ctx = (Context) ((ContextHolder) this.target).context;
                String pkg = ctx.getPackageName();
                // A null package name goes to Unreachable.fail; null is returned only if that call
                // returns normally.
                if (pkg == null) {
                    Unreachable.fail("Cannot return null from a non-@Nullable @Provides method");
                    pkg = null;
                }
                return pkg;
            }
            default: {
                // returns a new ContextService for the module's context
                Context ctx = (Context) ((ContextModule) this.target).context;
                return new ContextService(ctx);
            }
        }
    }

    /**
     * Forwards to the target's canvas, with clipOp passed through as given.
     */
    public final void clipRect(float x, float y, float w, float h, int clipOp) {
        ((DrawTarget) this.target).getCanvas().clipRect(x, y, w, h, clipOp);
    }

    @Override
    public final boolean onOpenSubMenu(MenuModel menu) {
        switch (type) {
            case 5: {
                MenuPresenterBase menuDrawer = (MenuPresenterBase) this.target;
                // Events for the presenter's own menu are not forwarded; any other menu must be a
                // SubMenuModel, and the result comes from the callback, or is false without one.
                if (menu != menuDrawer.menu) {
                    SubMenuModel operatorAdapter = (SubMenuModel) menu;
                    MenuEntry entry = operatorAdapter.item;
                    MenuCallback cb = menuDrawer.callback;
                    if (cb != null) return cb.onOpenSubMenu(menu);
                }
                return false;
            }
            default: {
                // Reports the menu to the window callback if one is set, and returns true either
                // way.
                ActivityDelegate panelMenu = (ActivityDelegate) this.target;
                Window.Callback windowCallback = panelMenu.window.getCallback();
                if (windowCallback != null) windowCallback.onMenuOpened(108, menu);
                return true;
            }
        }
    }

    // Opens a connection to the given address and wraps it in a request
    public final HttpRequest openRequest(String spec, String targetClass, RequestParams ext, ResponseHandler proxy) {
        // Malformed addresses become IllegalArgumentException and other connection failures
        // IllegalStateException, so callers see only unchecked errors; target must be the Executor
        // handed to HttpRequest.
        HttpURLConnection connection;
        try {
            connection = (HttpURLConnection) new URL(spec).openConnection();
        } catch (MalformedURLException malformed) {
            throw new IllegalArgumentException("Url is malformed.", malformed);
        } catch (IOException ioException) {
            throw new IllegalStateException("Http connection could not be created.", ioException);
        }
        // A new FileHelper with code 9 is made for every request.
        return new HttpRequest(connection, targetClass, ext, proxy,
            new FileHelper((byte) 9), (Executor) this.target);
    }

    @Override
    public final Object keyOf(Object obj) {
        // The object must be a String, which serves as its own key; anything else fails the cast.
        return (String) obj;
    }

    public final Object get(String id) throws GeneralSecurityException {
        // Starts with no candidates, so when neither Android check matches, the loop is skipped
        // and the factory gets a null provider.
        List candidates = Collections.EMPTY_LIST;
        ProviderFactory factory = (ProviderFactory) this.target;
        Object result = null;
        GeneralSecurityException pending = null;
        // On Android, whichever of the three named providers are installed are tried in the listed
        // order; a runtime whose java.vendor is "The Android Project" but which fails
        // Platform.isAndroid tries only the first two.
        if (Platform.isAndroid()) {
            String[] desired = {"AndroidOpenSSL", "GmsCore_OpenSSL", "Conscrypt"};
            ArrayList available = new ArrayList();
            for (int i = 0; i < 3; i++) {
                Provider provider = Security.getProvider(desired[i]);
                if (provider != null) available.add(provider);
            }
            candidates = available;
        } else if ("The Android Project".equals(System.getProperty("java.vendor"))) {
            String[] desired = {"AndroidOpenSSL", "GmsCore_OpenSSL"};
            ArrayList available = new ArrayList();
            for (int i = 0; i < 2; i++) {
                Provider provider = Security.getProvider(desired[i]);
                if (provider != null) available.add(provider);
            }
            candidates = available;
        }
        // The first provider that creates the object wins; only the first failure is kept, to
        // serve as the cause.
        for (Object provider : candidates) {
            try {
                result = factory.create(id, (Provider) provider);
                return result;
            } catch (GeneralSecurityException failure) {
                if (pending == null) pending = failure;
            }
        }
        // On Android there is no fallback: if no provider succeeded, or none was installed, this
        // throws with the first failure as cause, which is null when nothing was tried.
        if (Platform.isAndroid()) throw new GeneralSecurityException("No good Provider found.", pending);
        // Elsewhere the factory is called with a null provider.
        result = factory.create(id, (Provider) null);
        return result;
    }

    public final void setBounds(float left, float top, float centerX, float centerY) {
        DrawTarget size = (DrawTarget) this.target;
        CanvasOps builder = size.getCanvas();
        // getSize packs one float in its high 32 bits and one in its low 32; the new high value
        // subtracts centerX plus left, and the new low value subtracts centerY plus top. A size of
        // 100 by 50, with left 10, centerX 20, top 5 and centerY 5, gives 70 by 40.
        float widthF = Float.intBitsToFloat((int) (size.getSize() >> 32));
        float rem = widthF - (centerX + left);
        float heightF = Float.intBitsToFloat((int) (size.getSize() & 4294967295L));
        float rem2 = heightF - (centerY + top);
        long packed = (long) Float.floatToRawIntBits(rem) << 32 |
                      (long) Float.floatToRawIntBits(rem2) & 4294967295L;
        // The >= tests also reject NaN; a negative or NaN side goes to
        // Requirements.illegalArgument before setSize is reached.
        if (!(Float.intBitsToFloat((int) (packed >> 32)) >= 0.0f) || !(Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL)) >= 0.0f)) {
            Requirements.illegalArgument("Width and height must be greater than or equal to zero");
        }
        size.setSize(packed);
        // Translating after the resize shifts later drawing so that it starts at (left, top).
        builder.translate(left, top);
    }

    public final Object intern(String key) {
        InternMap map = (InternMap) this.target;
        // Loops until it either finds a stored key or inserts this key with a placeholder value. A
        // non-null putIfAbsent result means another entry arrived first, so the lookup repeats and
        // returns that entry's key instead.
        do {
            InternEntry entry;
            if (key == null) {
                entry = null;
            } else {
                int hash = map.hash(key);
                entry = map.segmentFor(hash).getLiveEntry(hash, key);
            }
            if (entry != null) {
                Object existing = entry.getKey();
                // A found entry whose key reads null counts as absent, and insertion is retried.
                if (existing != null) {
                    return existing;
                }
            }
        } while (map.putIfAbsent(key, Placeholder.VALUE) != null);
        return key;
    }

    public final void handleUncaughtException(SettingsSource settings, Thread thread, Throwable e) {
        CrashHandler handler = (CrashHandler) this.target;
        // Holding the handler's lock for the whole report handles concurrent uncaught exceptions
        // one at a time.
        synchronized (handler) {
            String s = "Handling uncaught exception \"" + e + "\" from thread " + thread.getName();
            // Level 3 is Android's DEBUG level.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", s, null);
            }
            ThreadAssert.verifyThread();
            long currentTimeMillis = System.currentTimeMillis();
            // The report runs on the background worker with the capture time and settings, and
            // this thread waits in TaskAwait.await for it to finish.
            PendingTask task = ((TaskRunner) handler.backgroundWorker.executor).submit(new ExceptionTask(handler, currentTimeMillis, e, thread, settings));
            try {
                TaskAwait.await(task);
            } catch (TimeoutException timeout) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception failure) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", failure);
            }
        }
    }

    public final JSONObject readCachedSettings() {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        FileInputStream stream = null;
        try {
            File file = (File) this.target;
            // A missing file yields null without error, logged at VERBOSE level (2).
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
                return null;
            }
            stream = new FileInputStream(file);
            String content = IoUtils.readToString(stream);
            return new JSONObject(content);
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
            return null;
        } finally {
            IoUtils.closeQuietly(stream, "Error while closing settings cache file.");
        }
    }

    @Override
    public final String toString() {
        switch (type) {
            // Only type 1 has a custom name.
            case 1: return "Bradford";
            default: return super.toString();
        }
    }

    public final void scale(float mirror, float rotation, long pivot) {
        // pivot packs x in its high 32 bits and y in its low 32; moving the origin to the pivot,
        // scaling, then moving back scales about the pivot, so pivot (10, 20) gives translate(10,
        // 20), scale, translate(-10, -20).
        CanvasOps builder = ((DrawTarget) this.target).getCanvas();
        builder.translate(Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) (pivot & 4294967295L)));
        builder.scale(mirror, rotation);
        builder.translate(-Float.intBitsToFloat((int) (pivot >> 32)), -Float.intBitsToFloat((int) (pivot & 4294967295L)));
    }

    public final void rotate(float rotation, long pivot) {
        // Uses the same translate, apply, translate-back sequence as scale, so the rotation is
        // about the pivot rather than the origin.
        CanvasOps builder = ((DrawTarget) this.target).getCanvas();
        builder.translate(Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) (pivot & 4294967295L)));
        builder.rotate(rotation);
        builder.translate(-Float.intBitsToFloat((int) (pivot >> 32)), -Float.intBitsToFloat((int) (pivot & 4294967295L)));
    }

    public final void translate(float x, float y) {
        ((DrawTarget) this.target).getCanvas().translate(x, y);
    }

    @Override
    public final Iterator sourceIterator() {
        // Each call returns a new iterator over the target SourceGroup.
        return new SourceGroupIterator((SourceGroup) this.target);
    }
}
