package unnamed;

import android.window.OnBackInvokedDispatcher;

/** The back-event input of androidx.activity over a platform OnBackInvokedDispatcher: the dispatcher and the priority its callbacks are registered with. */
public class BackDispatcherBase {
    public final OnBackInvokedDispatcher dispatcher;
    public final int priority;

    public BackDispatcherBase(OnBackInvokedDispatcher dispatcher, int priority) {
        this.dispatcher = dispatcher;
        this.priority = priority;
    }
}
