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
 * selectors (kotlin.comparisons.compareBy), suppressed exceptions and the lifecycle scope of an owner.
 */
public final class ListFactory {
    private ListFactory() {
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
}
