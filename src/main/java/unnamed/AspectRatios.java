package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The aspect ratios (width / height) of the illustrations measured so far in this process, by path: an illustration
 * composed again takes its known ratio at once instead of the box's until its picture has loaded.
 * IllustrationContent records each ratio it measures.
 */
public final class AspectRatios {
    private static final ConcurrentHashMap<String, Float> known = new ConcurrentHashMap<>();

    private AspectRatios() {
    }

    public static Float cachedRatio(String path) {
        return path == null ? null : known.get(path);
    }

    static void remember(String path, Float ratio) {
        if (path != null && ratio != null) {
            known.put(path, ratio);
        }
    }
}
