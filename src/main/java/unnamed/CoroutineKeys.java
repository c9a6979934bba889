package unnamed;

import androidx.compose.ui.Alignment;

/** Minified holder: Alignment.TopStart, a Box's default content alignment, under the name ChapterPageContent reads. */
public final class CoroutineKeys {
    public static final Alignment DEFAULT = Alignment.Companion.getTopStart();

    private CoroutineKeys() {
    }
}
