package unnamed;

/**
 * Base class for binder-side implementations of the {@link AccountAccessor} interface.
 */
public abstract class AccountAccessorStub extends BinderBase implements AccountAccessor {
    /** Constant read when binders are wrapped as account accessors. */
    public static final int LOAD_MARKER;

    static {
        // Set in a static block, so it is not a compile-time constant, and reading it initializes
        // this class.
        LOAD_MARKER = 0;
    }

    protected AccountAccessorStub() {
        super(null, 0);
    }
}
