package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * A merged lambda class; the kinds here are the ones built in src/main/java. Kind 16 is the read-aloud controller's
 * onDispose result (ActionDispatcher's last kind, the body of DisposableEffect over a ScrollSyncer): disposing it
 * releases the controller.
 */
public final class ActionLambda implements DisposableEffectResult {
    public final byte kind;
    public final Object owner;

    public ActionLambda(ScrollSyncer owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void dispose() {
        ((ScrollSyncer) this.owner).release();
    }
}
