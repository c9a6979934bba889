/*
 * Passes an OnBackInvokedDispatcher and a priority unchanged to the BackDispatcherBase
 * constructor.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class BackDispatcherCompat extends BackDispatcherBase {
    public BackDispatcherCompat(OnBackInvokedDispatcher dispatcher, int priority) {
        super(dispatcher, priority);
    }
}
