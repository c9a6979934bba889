/*
 * Factory keyed by a selector byte: each invoke builds and returns the value for that kind. Most
 * kinds yield a state from StateFactory.create seeded with FALSE; the rest produce an int-array
 * state, an int state at 0, a ListenerHolder, Unit, null, an empty list, a disk cache sized from
 * the storage volume, a window layout backend matched to the extensions API level, or an
 * AppLogger. Kinds outside 0–19 throw IllegalStateException.
 */
package unnamed;

import kotlin.collections.EmptyList;
import android.os.StatFs;

import androidx.window.extensions.layout.WindowLayoutComponent;

import java.io.File;
import kotlin.Unit;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class LazyProvider implements Action {

    public final byte kind;

    public LazyProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Returned as-is by kinds 13 and 15, which produce no object.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                return StateFactory.create(Boolean.FALSE);
            }
            case 1: {
                return new ListenerHolder();
            }
            case 2: {
                return StateFactory.create(Boolean.FALSE);
            }
            case 3: {
                return StateFactory.create(Boolean.FALSE);
            }
            case 4: {
                return StateFactory.create(Boolean.FALSE);
            }
            case 5: {
                return StateFactory.create(Boolean.FALSE);
            }
            case 6: {
                return StateFactory.create(Boolean.FALSE);
            }
            case 7: {
                return StateFactory.create(Boolean.FALSE);
            }
            case 8: {
                return StateFactory.create(new int[0]);
            }
            case 9: {
                return SnapshotIntStateKt.mutableIntStateOf(0);
            }
            case 10: {
                return StateFactory.create(Boolean.FALSE);
            }
            case 11: {
                return StateFactory.create(Boolean.FALSE);
            }
            case 12: {
                return StateFactory.create(Boolean.FALSE);
            }
            case 13: {
                return unit;
            }
            case 14: {
                FileSystemRef fileSystemRef = SingletonHolder.fileSystem;
                CachePath cachePathResolve = SingletonHolder.rootPath.resolve("coil3_disk_cache");
                // Fallback size of 10 MiB, kept when any exception occurs while creating the
                // directory or querying StatFs.
                long localMaxSize = 10_485_760L;
                try {
                    File dir = cachePathResolve.toFile();
                    // The mkdir result is not checked; for an existing directory it returns false
                    // and StatFs still measures that path.
                    dir.mkdir();
                    StatFs statFs = new StatFs(dir.getAbsolutePath());
                    // Uses the total volume capacity (block count times block size), not free
                    // space. Example: a 64 GiB volume gives 68,719,476,736 × 0.02 ≈ 1.37e9 bytes,
                    // clamped to 262,144,000; a 256 MiB volume gives 5,368,709, raised to
                    // 10,485,760.
                    long blockCountLong = statFs.getBlockCountLong();
                    long blockSizeLong = statFs.getBlockSizeLong();
                    // 2% of the volume, kept between 10 MiB and 250 MiB
                    localMaxSize = MiscKt.coerceInLong((long) ((blockCountLong * blockSizeLong) * 0.02), 10_485_760L, 262_144_000L);
                } catch (Exception e) {
                }
                return new DiskCache(localMaxSize, fileSystemRef, cachePathResolve);
            }
            case 15: {
                return unit;
            }
            case 16: {
                return null;
            }
            case 17: {
                return EmptyList.INSTANCE;
            }
            case 18: {
                // Stays null when the class loader is null, the extensions component is missing,
                // or anything in the lookup throws.
                LayoutBackend backend = null;
                try {
                    ClassLoader classLoader = WindowHost.class.getClassLoader();
                    ExtensionsLoader loader;
                    if (classLoader != null) {
                        loader = new ExtensionsLoader(classLoader, new ClassLoaderAdapter(classLoader, (byte) 0));
                    } else {
                        loader = null;
                    }
                    if (loader != null) {
                        WindowLayoutComponent component = loader.getComponent();
                        if (component != null) {
                            ClassLoaderAdapter adapter = new ClassLoaderAdapter(classLoader, (byte) 0);
                            // For example, API level 7 yields LayoutBackendApi6, level 1 yields
                            // LayoutBackendApi1, and level 0 or below yields a plain
                            // LayoutBackend.
                            int apiLevel = ExtensionsVersion.getApiLevel();
                            // pick the backend matching the vendor extensions API level
                            backend = apiLevel >= 9 ? new LayoutBackendApi9(component, adapter)
                                    : apiLevel >= 6 ? new LayoutBackendApi6(component, adapter)
                                    : apiLevel >= 2 ? new LayoutBackendApi2(component, adapter)
                                    : apiLevel == 1 ? new LayoutBackendApi1(component, adapter) : new LayoutBackend();
                        }
                    }
                } catch (Throwable e) {
                }
                return backend;
            }
            case 19: {
                return new AppLogger((byte)0);
            }
            default: {
                // Any kind outside 0–19 lands here; the fixed message does not include the kind
                // value.
                throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`");
            }
        }
    }

    /**
     * The extra argument is ignored and only kind is stored, so this behaves like the one-argument
     * constructor.
     */
    public LazyProvider(Object o, byte kind) {
        this.kind = kind;
    }
}
