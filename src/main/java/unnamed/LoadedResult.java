package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.DisposableHandle;

/**
 * A merged lambda class; kind 0 (LambdaTask case 0): the DisposableEffect's onDispose, which releases the handle
 * PageLoader.load left in the shared reference.
 */
public final class LoadedResult implements DisposableEffectResult {
    public final Ref.ObjectRef handle;
    public final byte kind;

    public LoadedResult(Ref.ObjectRef handle, byte kind) {
        this.handle = handle;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        DisposableHandle loading = (DisposableHandle) handle.element;
        if (loading != null) {
            loading.dispose();
        }
    }
}
