/*
 * Builds a traversable prefetch modifier once, when constructed, from the given state. It then
 * answers every Modifier query by forwarding it to that modifier, so folding over or testing this
 * object sees the same elements as the built chain.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchStateKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** A lazy layout's traversable prefetch state modifier (foundation's traversablePrefetchState) under its minified name. */
public final class tu5 implements Modifier {
    private final Modifier modifier;

    public tu5(LazyLayoutPrefetchState state) {
        // Starting from Modifier.Companion means no other modifier is chained before the prefetch
        // element here.
        modifier = LazyLayoutPrefetchStateKt.traversablePrefetchState(Modifier.Companion, state);
    }

    /**
     * foldIn visits elements outermost first and foldOut innermost first; both go straight to the
     * wrapped chain.
     */
    @Override
    public Object foldIn(Object initial, Function2 operation) {
        return modifier.foldIn(initial, operation);
    }

    @Override
    public Object foldOut(Object initial, Function2 operation) {
        return modifier.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1 predicate) {
        return modifier.any(predicate);
    }

    @Override
    public boolean all(Function1 predicate) {
        return modifier.all(predicate);
    }
}
