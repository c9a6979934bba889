package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's buildList from Java: a list builder to add to, then the built read-only list. */
public final class ListBuilders {
    private ListBuilders() {
    }

    public static <E> List<E> create() {
        return CollectionsKt.createListBuilder();
    }

    @SafeVarargs
    public static <E> List<E> listOf(E... items) {
        return CollectionsKt.listOf(items);
    }

    public static <E> List<E> build(List<E> builder) {
        return CollectionsKt.build(builder);
    }
}
