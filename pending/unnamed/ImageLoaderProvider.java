/*
 * Builds the image loader holder, taking its ImageCache from a lazily computed value or, when that
 * is null, from a process-wide CacheHolder that is created once under a lock. The fallback's
 * StorageProbe is attached only when the reported version is at least VersionInfo.MINIMUM and the
 * probe says it is supported; otherwise the holder gets a null probe. Each call then pairs that
 * cache with fresh options and a new fetch factory.
 */
package unnamed;

import android.content.Context;

import java.math.BigInteger;
import java.util.concurrent.locks.ReentrantLock;

public final class ImageLoaderProvider {
   public static final ImageLoaderProvider INSTANCE = new ImageLoaderProvider();
   public static final ImageLoader lazyConfig;
   public static final AppLogger defaultConfig;

   static {
      ClassRefs.of(ImageConfigFactory.class).simpleName();
      LazyProvider provider = new LazyProvider((byte)18);
      lazyConfig = new ImageLoader(provider);
      defaultConfig = AppLogger.DEFAULT;
   }

   public static ValueHolder createImageLoader(Context context) {
      ImageCache imageCache = (ImageCache)lazyConfig.getValue();
      if (imageCache == null) {
         if (CacheHolder.instance == null) {
            ReentrantLock lock = CacheHolder.lock;
            lock.lock();
            try {
               // The instance is checked again under the lock, so two threads that both pass the
               // first check still create only one CacheHolder.
               if (CacheHolder.instance == null) {
                  StorageProbe probe = null;
                  // Any failure while reading the version or building the probe is caught and
                  // leaves the probe null, so loader creation still succeeds.
                  try {
                     VersionInfo version = StatusReader.read();
                     if (version != null) {
                        VersionInfo minimum = VersionInfo.MINIMUM;
                        BigInteger current = (BigInteger)version.version.getValue();
                        if (current.compareTo((BigInteger)minimum.version.getValue()) >= 0) {
                           StorageProbe candidate = new StorageProbe(context);
                           if (candidate.isSupported()) {
                              probe = candidate;
                           }
                        }
                     }
                  } catch (Throwable e) {
                  }
                  CacheHolder.instance = new CacheHolder(probe);
               }
            } finally {
               lock.unlock();
            }
         }
         imageCache = CacheHolder.instance;
      }

      ImageLoaderOptions options = new ImageLoaderOptions();
      FetchFactory factory = new FetchFactory((byte)7);
      Preloader.warmUp();
      // Preloader.warmUp runs before the holder is assembled, on every call.
      ValueHolder holder = new ValueHolder(options, imageCache, factory);
      return holder;
   }
}
