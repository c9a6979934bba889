package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Minified holder: Kotlin's EmptyList (emptyList()). */
public final class qr1 {
    public static final List a = CollectionsKt.emptyList();

    private qr1() {
    }
}
