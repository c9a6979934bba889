package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's merged effect lambda class (minified name). Kind 3, an AnimatedContent item's dispose effect: when the item
 * leaves, its key leaves the contents shown and the target size map.
 */
public final class c3 implements Function1 {
    private final nc5 visible;
    private final Object key;
    private final en scope;
    private final byte kind;

    public c3(nc5 visible, Object key, en scope, byte kind) {
        this.visible = visible;
        this.key = key;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object effectScope) {
        return ((DisposableEffectScope) effectScope).onDispose(() -> {
            visible.remove(key);
            scope.e.remove(key);
            return Unit.INSTANCE;
        });
    }
}
