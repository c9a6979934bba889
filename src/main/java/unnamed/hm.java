package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.lazy.layout.PrefetchHandleProvider;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.layout.SubcomposeLayoutState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's merged effect lambda class (minified name). Kind 7, a lazy layout's prefetch effect (foundation's
 * LazyLayout): the prefetch state gets a handle provider over the item factory, the subcompose state and the
 * scheduler, disposed and dropped again when the effect leaves.
 */
public final class hm implements Function1 {
    private final LazyLayoutPrefetchState prefetchState;
    private final LazyLayoutItemContentFactory factory;
    private final SubcomposeLayoutState subcomposeState;
    private final h54 scheduler;
    private final byte kind;

    public hm(LazyLayoutPrefetchState prefetchState, LazyLayoutItemContentFactory factory, SubcomposeLayoutState subcomposeState,
            h54 scheduler, byte kind) {
        this.prefetchState = prefetchState;
        this.factory = factory;
        this.subcomposeState = subcomposeState;
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        prefetchState.setPrefetchHandleProvider$foundation_release(new PrefetchHandleProvider(factory, subcomposeState, scheduler));
        return ((DisposableEffectScope) scope).onDispose(() -> {
            PrefetchHandleProvider provider = prefetchState.getPrefetchHandleProvider$foundation_release();
            if (provider != null) {
                provider.onDisposed();
            }
            prefetchState.setPrefetchHandleProvider$foundation_release(null);
            return Unit.INSTANCE;
        });
    }
}
