package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Minified holder: Kotlin's listOf(vararg) under the name ReaderPageComposer's gradients call. */
public final class ListUtil {
    private ListUtil() {
    }

    public static <T> List<T> listOf(T[] items) {
        return ArraysKt.asList(items);
    }
}
