package unnamed;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import java.util.Comparator;
import java.util.List;
import kotlin.ExceptionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/**
 * Static helpers the minifier folded into one holder: kotlin.collections' listOf and index overflow, comparing by
 * selectors (kotlin.comparisons.compareBy), suppressed exceptions and the lifecycle scope of an owner; and the app's
 * theme that follows a reader paper choice.
 */
public final class ListFactory {
    private ListFactory() {
    }

    /** An iterator over the items (ReadingQueryHandler case 18). */
    public static <T> java.util.Iterator<T> iterate(Iterable<T> items) {
        return items.iterator();
    }

    public static <T> List<T> listOf(T item) {
        return CollectionsKt.listOf(item);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void addSuppressed(Throwable error, Throwable suppressed) {
        ExceptionsKt.addSuppressed(error, suppressed);
    }

    /** The coroutine scope of the owner's lifecycle, cancelled when it is destroyed. */
    public static LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** Orders by the first selector's value, then by the next ones on ties. */
    @SafeVarargs
    public static <T> Comparator<T> h(Function1<? super T, ? extends Comparable<?>>... selectors) {
        return ComparisonsKt.compareBy(selectors);
    }

    /**
     * The theme after the reader paper changes to the given one: a dark paper brings its night theme; a day paper
     * brings back the remembered day theme when a night theme is on, and keeps any other theme.
     */
    public static ThemeMode resolveTheme(PaperPreset paper, ThemeMode current, ThemeMode lastDayTheme) {
        if (paper == PaperPreset.CARBON_NIGHT) {
            return ThemeMode.CARBON_NIGHT;
        }
        if (paper == PaperPreset.PURE_AMOLED) {
            return ThemeMode.PURE_AMOLED;
        }
        return current == ThemeMode.CARBON_NIGHT || current == ThemeMode.PURE_AMOLED ? lastDayTheme : current;
    }

    /** The marker of a custom clean chapter row with images (IconLibrary.image). */
    public static ug2 imageIcon() {
        return new ug2(IconLibrary.INSTANCE.getImage());
    }
}
