package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * A merged lambda class; the kinds here are the ones built in src/main/java. Kind 16 is the read-aloud controller's
 * onDispose result (ActionDispatcher's last kind, the body of DisposableEffect over a ScrollSyncer): disposing it
 * releases the controller.
 */
public final class ActionLambda implements DisposableEffectResult, kotlin.jvm.functions.Function2<Object, Object, Object> {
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

    /** The label kinds 0-3 describe their button by (ReaderSettingsContent2 kind 0). */
    public String label;

    /** Kinds 0-3: a settings row's trailing slot (ReaderSettingsContent2 kind 0), the button that runs the row's action. */
    public ActionLambda(Action action, String label, byte kind) {
        this.kind = kind;
        this.owner = action;
        this.label = label;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        TextButtons.iconButton((Action) this.owner, this.label, (androidx.compose.runtime.Composer) composer);
        return kotlin.Unit.INSTANCE;
    }
}
