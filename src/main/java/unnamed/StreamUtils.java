package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import java.util.Set;
import kotlin.math.MathKt;

/**
 * Static helpers the minifier folded into one holder: modifier materialization, rounding and a set's hash. The
 * class is also the base of a value holding a byte array (ByteArrayBlob).
 */
public class StreamUtils {
    /** The collapsible section title the first commit calls but does not contain (see BlockWidgets). */
    public static void collapsibleTitle(String title, boolean collapsed, Action onToggle, Composer composer, int changed) {
        BlockWidgets.collapsibleTitle(title, collapsed, onToggle, composer);
    }

    public final byte[] bytes;

    public StreamUtils(byte[] bytes) {
        this.bytes = bytes;
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    /** The sum of the elements' hash codes (null counts 0), as Set.hashCode() is defined. */
    public static int setHashCode(Set<?> set) {
        int hash = 0;
        for (Object element : set) {
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }

    /** The keys FrameWriter's values are written under (TagDispatchFunction case 10). */
    public static final String WIDTH_KEY = "width";
    public static final String ALPHA_KEY = "alpha";

    /**
     * A text button of an icon and its label (ButtonParts.iconLabelButton), in its own restart group: a recomposition
     * of it alone runs again through ComposableInvoker.
     */
    public static void render(androidx.compose.ui.graphics.vector.ImageVector icon, String label, boolean enabled, Action onClick,
            MeasurePolicy modifier, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1417093313);
        ButtonParts.iconLabelButton(icon, label, enabled, onClick, modifier, composer);
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((kotlin.jvm.functions.Function2) new ComposableInvoker(icon, label, enabled, onClick, modifier, changed));
        }
    }

    /**
     * The novel detail's body (ReaderSettingsLambda 0) for the open novel (novelId), drawn by NovelDetailBody.content:
     * onClose closes the detail, onOpen opens the cover's lightbox, onSelect the novel's reviews, onRead and onListen
     * open a chapter in the reader (reading aloud), onClearVolume clears a volume's cache. The theme, the chapter callback
     * and the compact flag change nothing it draws.
     */
    public static void content(int novelId, ScrollCallback session, CacheRepository repository, NovelDownloadManager downloads,
                               ChapterCallback chapterCallback, ThemeMode themeMode, boolean followsSystem, LoadListener listener, String title,
                               boolean showAd, Action onClose, ValueCallback onOpen, SuspendFunction2 onSelect, ValueCallback onRead,
                               ValueCallback onListen, SuspendFunction2 onClearVolume, AdUnit placement, int nonce, boolean compact, Modifier modifier,
                               Composer composer, int changed, int changed1, int defaults) {
        NovelDetailBody.content(novelId, session, repository, downloads, title, listener, showAd, onClose, onOpen, onSelect, onRead, onListen,
                onClearVolume, placement, nonce, modifier, composer);
    }

    /** A volume's badge (SwitchedComposable kind 6): the text on a rounded patch of the colour. */
    public static void renderText(String text, long color, long contentColor, Modifier modifier, androidx.compose.ui.text.TextStyle style,
                                  Composer composer, int changed, int defaults) {
        SwitchedComposableParts.badge(text, color, contentColor, modifier == null ? Modifier.Companion : modifier, style, composer);
    }
}
