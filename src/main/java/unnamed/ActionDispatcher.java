/*
 * Single callback whose kind picks the job. Kinds 0 to 3 launch a coroutine in the owner's scope
 * for the given value and return Unit. Any other kind returns a new ActionLambda of kind 16 for a
 * DisposableEffectScope.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import kotlin.Unit;

public final class ActionDispatcher implements Action2 {
    public final byte kind;
    public final ScrollSyncer owner;

    public ActionDispatcher(ScrollSyncer owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ScrollSyncer owner = this.owner;
        switch (kind) {
            // Each case null-checks the value with getClass and casts it, so a null or mistyped
            // value throws before anything is launched.
            case 0:
                ((EngineStatus) value).getClass();
                CoroutineBuilders.launch(owner.scope, null, null, new SuspendCaseLambda(owner, (EngineStatus) value, null, (byte) 10), 3);
                break;
            case 1:
                ((String) value).getClass();
                // Kinds 1 and 2 pass the same string to ExecuteSuspendLambda and differ only in
                // its byte selector, 0 or 1.
                CoroutineBuilders.launch(owner.scope, null, null, new ExecuteSuspendLambda(owner, (String) value, null, (byte) 0), 3);
                break;
            case 2:
                ((String) value).getClass();
                CoroutineBuilders.launch(owner.scope, null, null, new ExecuteSuspendLambda(owner, (String) value, null, (byte) 1), 3);
                break;
            case 3:
                ((PlaybackAction) value).getClass();
                CoroutineBuilders.launch(owner.scope, null, null, new SuspendCaseLambda(owner, (PlaybackAction) value, null, (byte) 9), 3);
                break;
            default:
                ((DisposableEffectScope) value).getClass();
                // Only this case returns the created lambda instead of Unit.
                return new ActionLambda(owner, (byte) 16);
        }

        return unit;
    }
}
