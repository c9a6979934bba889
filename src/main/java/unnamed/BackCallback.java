package unnamed;

import android.window.OnBackInvokedCallback;

import kotlin.jvm.functions.Function0;

/** androidx.activity's platform back callback: runs its handler when the platform dispatches a back event. */
public final class BackCallback implements OnBackInvokedCallback {
    public final Function0 onBack;
    public final byte kind;

    public BackCallback(Function0 onBack, byte kind) {
        this.onBack = onBack;
        this.kind = kind;
    }

    @Override
    public void onBackInvoked() {
        this.onBack.invoke();
    }
}
