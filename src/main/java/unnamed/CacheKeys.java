package unnamed;

import androidx.compose.ui.layout.ContentScale;

/** The title's resize content scale, the key of its resize-mode cache: ScaleToBounds' default, fill width. */
public final class CacheKeys {
    public static final ContentScale defaultKey = ContentScale.Companion.getFillWidth();

    private CacheKeys() {
    }
}
