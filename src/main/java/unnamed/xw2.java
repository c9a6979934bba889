package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function1;

/**
 * Minified holder: ListContentScope (compose-foundation's LazyListScope) under the name ShelfContentBuilder casts its
 * scope to; its z0 and A0 take the builder's composable lambdas as gw0 and hand them on.
 */
public final class xw2 extends ListContentScope {
    public xw2(LazyListScope scope) {
        super(scope);
    }

    public static void z0(xw2 list, Object key, gw0 content) {
        ListContentScope.z0(list, key, content.lambda);
    }

    public void A0(int count, Function1<? super Integer, ?> key, Function1<? super Integer, ?> contentType, gw0 content) {
        A0(count, key, contentType, (Object) content.lambda);
    }
}
