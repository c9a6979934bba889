package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Minified holder: compose-foundation's LazyListScope as ShelfContentBuilder fills it: z0 is item(key) and A0 is
 * items(count, key, contentType), each with a composable lambda (gw0).
 */
public final class xw2 {
    public final LazyListScope scope;

    public xw2(LazyListScope scope) {
        this.scope = scope;
    }

    public static void z0(xw2 list, Object key, gw0 content) {
        list.scope.item(key, null, (Function3) content.lambda);
    }

    public void A0(int count, Function1 key, Function1 contentType, gw0 content) {
        scope.items(count, key, contentType, (Function4) content.lambda);
    }
}
