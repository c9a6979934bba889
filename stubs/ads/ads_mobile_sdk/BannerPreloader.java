package ads_mobile_sdk;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in (ads SDK, see StandIn): the SDK's banner preloader, per preload id a buffer of ready ads (the glue's names:
 * Logger2 for the instance Default, AdSdkManager for pollAd and clear). A start fills the buffer (none with
 * StandIn.noFill()) and answers the callback later; a poll takes one ad and refills one.
 */
public final class BannerPreloader {
    public static final BannerPreloader Default = new BannerPreloader();
    private static final Map<String, ArrayDeque<n83>> buffers = new HashMap<>();
    private static final Map<String, PreloadConfig> configs = new HashMap<>();

    public synchronized boolean start(String preloadId, PreloadConfig config, PreloadListener callback) {
        configs.put(preloadId, config);
        ArrayDeque<n83> buffer = buffers.computeIfAbsent(preloadId, k -> new ArrayDeque<>());
        boolean noFill = StandIn.noFill();
        while (!noFill && buffer.size() < config.bufferSize) {
            buffer.add(new n83());
        }
        StandIn.post(() -> {
            if (noFill) {
                callback.onFailed(preloadId, new LoadResult(ErrorCode.NO_FILL, "No fill (" + preloadId + ")"));
            } else {
                callback.onPreloaded(preloadId);
            }
        });
        return true;
    }

    public synchronized int availableCount(String preloadId) {
        ArrayDeque<n83> buffer = buffers.get(preloadId);
        return buffer == null ? 0 : buffer.size();
    }

    public synchronized void destroy(String preloadId) {
        clear(preloadId);
    }

    public synchronized void destroyAll() {
        for (ArrayDeque<n83> buffer : buffers.values()) {
            buffer.forEach(n83::destroy);
        }
        buffers.clear();
        configs.clear();
    }

    public static BannerAd pollAd(String preloadId) {
        synchronized (Default) {
            ArrayDeque<n83> buffer = buffers.get(preloadId);
            n83 ad = buffer == null ? null : buffer.poll();
            if (ad != null && !StandIn.noFill()) {
                buffer.add(new n83());
            }
            return ad;
        }
    }

    public static void clear(String preloadId) {
        synchronized (Default) {
            ArrayDeque<n83> buffer = buffers.remove(preloadId);
            if (buffer != null) {
                buffer.forEach(n83::destroy);
            }
            configs.remove(preloadId);
        }
    }
}
