/*
 * Abstract base that stores a key, a code and a text, and gives each lifecycle callback and
 * createView a default body that throws IllegalStateException. A subclass must override every
 * method that will actually be called with a DatabaseSession; any it leaves alone fails loudly
 * when invoked.
 */
package unnamed;

public abstract class NopDelegate {
    public final int code;
    public final String key;
    public final String text;

    /**
     * The parameter order (key, code, text) differs from the field order, so callers must pass the
     * key first.
     */
    public NopDelegate(String key, int code, String text) {
        this.code = code;
        this.key = key;
        this.text = text;
    }

    public void onCreate(DatabaseSession session) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void onStart(DatabaseSession session) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void onResume(DatabaseSession session) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void onPause(DatabaseSession session) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void onStop(DatabaseSession session) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void onDestroy(DatabaseSession session) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    /**
     * Like the lifecycle methods, no DelegateResult is ever returned unless a subclass overrides
     * this.
     */
    public DelegateResult createView(DatabaseSession session) {
        throw new IllegalStateException("NOP delegate should never be called");
    }
}
