package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.RememberObserver;
import kotlin.jvm.functions.Function1;

/**
 * A remembered DisposableEffect (the runtime's DisposableEffectImpl, inlined by the minifier) under its minified
 * name: the effect runs when remembered, its result is disposed when forgotten.
 */
public final class qj1 implements RememberObserver {
    private final Function1 effect;
    private DisposableEffectResult result;

    public qj1(Function1 effect) {
        this.effect = effect;
    }

    @Override
    public void onRemembered() {
        result = (DisposableEffectResult) effect.invoke(new DisposableEffectScope());
    }

    @Override
    public void onForgotten() {
        if (result != null) {
            result.dispose();
        }
        result = null;
    }

    @Override
    public void onAbandoned() {
    }
}
