package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;

/**
 * Minified holder of the image lightbox (ArtbookLightboxOverlay): MainScreenContent opens it for a novel's cover
 * with the title, the image list, the start index, the subtitle and a tag ("cover"). It hands on to LightboxOverlay;
 * the other arguments (flags, optional callbacks and the style) are not read yet.
 */
public final class ImageLightbox {
    private ImageLightbox() {
    }

    public static void show(String title, String description, List images, int initialIndex, boolean b1, boolean b2,
            String subtitle, boolean b3, String tag, Object p9, Object p10, Object p11, Object p12, Object p13,
            Object p14, Action onDismiss, LightboxDefaults style, Composer composer, int changed, int changed1,
            int defaults) {
        LightboxOverlayKt.LightboxOverlay(title, images, initialIndex, subtitle, tag, onDismiss, composer, 0);
    }
}
