package unnamed;

import coil3.Uri;
import coil3.key.Keyer;
import coil3.request.Options;

/**
 * The image loader's cache key of a web image (its keyer for Uri): the URL as ImageHostRules normalizes it, so that
 * one picture reached through different hosts or mirrors shares its memory and disk cache entries.
 */
public final class MapperDefaults implements Keyer<Uri> {
    public static final MapperDefaults DEFAULT = new MapperDefaults();

    @Override
    public String key(Uri data, Options options) {
        String scheme = data.getScheme();
        if (!"http".equals(scheme) && !"https".equals(scheme)) {
            return null;
        }
        return ImageHostRules.normalizeUrl(data.toString());
    }
}
