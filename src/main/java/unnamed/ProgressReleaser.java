package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.StringResources_androidKt;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Static helpers the minifier folded into one holder: lower-casing in a locale, data class hash and toString
 * steps, and the pieces compiled composables share (a layout node's key-hash update, test tags with an index,
 * a spacer followed by a string resource).
 */
public final class ProgressReleaser {
    private ProgressReleaser() {
    }

    public static String lowercase(Locale unused, String text, Locale locale) {
        return text.toLowerCase(locale);
    }

    public static String lowerCase(Locale unused, String text, Locale locale) {
        return text.toLowerCase(locale);
    }

    public static String toLowerCase(Locale unused, String text, Locale locale) {
        return text.toLowerCase(locale);
    }

    /** One step of a data class hashCode: (hash of the flag + hash so far) times the factor. */
    public static int combineBoolean(int hash, int factor, boolean value) {
        return (Boolean.hashCode(value) + hash) * factor;
    }

    public static int combineBooleanHash(int hash, int factor, boolean value) {
        return (Boolean.hashCode(value) + hash) * factor;
    }

    public static int combineHash(int hash, int factor, boolean value) {
        return (Boolean.hashCode(value) + hash) * factor;
    }

    public static String concatWithLong(StringBuilder builder, long value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String appendLongAndFinish(StringBuilder builder, long value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Sets the layout node's composite key hash when the node is new or the hash changed (Compose's Layout). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void setKeyHash(int hash, Composer composer, Function2 setter, Composer unused) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hash))) {
            composer.updateRememberedValue(Integer.valueOf(hash));
            composer.apply(Integer.valueOf(hash), (Function2<Object, Object, Unit>) setter);
        }
    }

    public static void setHash(int hash, Composer composer, Function2 setter, Composer unused) {
        setKeyHash(hash, composer, setter, unused);
    }

    public static void setKey(int hash, Composer composer, Function2 setter, Composer unused) {
        setKeyHash(hash, composer, setter, unused);
    }

    public static void reconcile(int hash, Composer composer, Function2 setter, Composer unused) {
        setKeyHash(hash, composer, setter, unused);
    }

    /** The modifier tagged prefix + id for tests. */
    public static Modifier drawLabel(String prefix, int id, Modifier modifier) {
        return TestTagKt.testTag(modifier, prefix + id);
    }

    public static Modifier withIndexedTag(String prefix, int index, Modifier modifier) {
        return TestTagKt.testTag(modifier, prefix + index);
    }

    /** Emits a spacer of the given width in dp, then gives the string resource. */
    public static String spacedString(Modifier modifier, float widthDp, Composer composer, int resId, Composer unused) {
        SpacerKt.Spacer(SizeModifiers.width(modifier, widthDp), composer, 0);
        return StringResources_androidKt.stringResource(resId, composer, 0);
    }

    public static String spacerThenString(Modifier modifier, float widthDp, Composer composer, int resId, Composer unused) {
        return spacedString(modifier, widthDp, composer, resId, unused);
    }

    /** The string resource, read inside a replace group with the given key. */
    public static String groupedString(Composer composer, int key, int resId, Composer unused, boolean unusedFlag) {
        composer.startReplaceGroup(key);
        String text = StringResources_androidKt.stringResource(resId, composer, 0);
        composer.endReplaceGroup();
        return text;
    }

    /** Ends a clipped draw: the canvas restored and the draw context's size set back (DrawScope's withTransform). */
    public static void restore(ProgressSetter context, long size) {
        context.getCanvas().restore();
        context.setSize(size);
    }

    /** The end of an inlined Layout with several slots: the combined content runs, then the node ends. */
    public static void emitContent(int changed, Function2 content, Composer composer, boolean unused) {
        content.invoke(composer, changed);
        composer.endNode();
    }

    /** Starts a subpath at (x, y), then steps dx across and dy down (the login icon's frame). */
    public static void moveAndStep(PathBuilder path, float x, float y, float dx, float dy) {
        path.moveTo(x, y);
        path.horizontalLineToRelative(dx);
        path.verticalLineToRelative(dy);
    }
}
