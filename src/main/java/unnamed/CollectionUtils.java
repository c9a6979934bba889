package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Static helpers the minifier folded into one holder: list building and reading (kotlin.collections), the median of
 * sorted latencies, Room's SQL placeholders, string trimming and opening a link in the browser.
 */
public final class CollectionUtils {
    /** The Boolean a state holds. */
    public static boolean booleanValue(androidx.compose.runtime.MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * The novel detail content (state, title, back action, three suspend actions, modifier) the first commit calls but
     * does not contain; see BlockWidgets.bookDetailContent.
     */
    public static void bookDetailContent(ViewState viewState, String title, Action onBack, Action2 first, Action2 second, Action2 third,
            androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        BlockWidgets.bookDetailContent(title, modifier, composer);
    }

    private CollectionUtils() {
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return CollectionsKt.listOf(items);
    }

    @SafeVarargs
    public static <T> List<T> listOfElements(T... items) {
        return CollectionsKt.listOf(items);
    }

    @SafeVarargs
    public static <T> List<T> asList(T... items) {
        return ArraysKt.asList(items);
    }

    @SafeVarargs
    public static <T> List<T> K(T... items) {
        return CollectionsKt.listOf(items);
    }

    public static <T> List<T> J(T item) {
        return CollectionsKt.listOf(item);
    }

    /** The one item as a list (a registry entry given lazily). */
    public static <T> List<T> lazyOf(T item) {
        return CollectionsKt.listOf(item);
    }

    public static <T> List<T> listOfOne(T item) {
        return CollectionsKt.listOf(item);
    }

    @SafeVarargs
    public static <T> ArrayList<T> toArrayList(T... items) {
        return CollectionsKt.arrayListOf(items);
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    public static <T> List<T> toList(T[] items) {
        return ArraysKt.toList(items);
    }

    public static <T> List<T> E0(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T last(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    /** The median of an ascending list: the middle value, or the mean of the two middle ones; null when empty. */
    public static Long median(List<Long> sorted) {
        int size = sorted.size();
        if (size == 0) {
            return null;
        }
        if (size % 2 == 1) {
            return sorted.get(size / 2);
        }
        return (sorted.get(size / 2 - 1) + sorted.get(size / 2)) / 2;
    }

    public static <T> String joinToString(Iterable<? extends T> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, int limit, Function1<? super T, ? extends CharSequence> transform, int mask) {
        return CollectionUtils2.joinToString$default(items, separator, prefix, postfix, limit, transform, mask);
    }

    /** Appends count comma-separated "?" placeholders (Room's StringUtil.appendPlaceholders). */
    public static void appendPlaceholders(int count, StringBuilder builder) {
        androidx.room.util.StringUtil.appendPlaceholders(builder, count);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void throwOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static CharSequence trimWhitespace(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String trimTrailing(String text, char... chars) {
        return StringsKt.trimEnd(text, chars);
    }

    /** Opens the URL in a browser; nothing happens when no app can show it. */
    public static void openLink(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // no browser
        }
    }

    /** A voice row's icon (a placeholder: the project has no material icons). */
    public static androidx.compose.ui.graphics.vector.ImageVector voiceIcon() {
        return IconLibrary.placeholder;
    }

    /** The audio focus row's icon (a placeholder). */
    public static androidx.compose.ui.graphics.vector.ImageVector getPhoneIcon() {
        return IconLibrary.placeholder;
    }
}
