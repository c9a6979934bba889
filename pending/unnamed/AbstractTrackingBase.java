/*
 * Abstract BinderBase subclass whose constructor always passes null and zero upward.
 */
package unnamed;

public abstract class AbstractTrackingBase extends BinderBase {

    protected AbstractTrackingBase() {
        super(null, 0);
    }

    public static final int DEFAULT_FLAGS = 0;
}
