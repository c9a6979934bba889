/*
 * Runs a callback, stored in a public field after construction, when the action executes.
 */
package unnamed;

public final class CallbackAction extends ScopedAction {

    public Action callback;

    @Override
    public final void execute() {
        // The callback must be assigned before execute runs, because it is called with no null
        // check.
        callback.invoke();
    }

    public CallbackAction(CoroutineBuilders coroutineBuilders) {
        super(coroutineBuilders);
    }
}
