/*
 * An r0 that calls cancel(false) on itself while it is constructed; INSTANCE stays null while c1.e
 * is set.
 */
package unnamed;

public final class CancelledDeferred extends r0 {
    public static final CancelledDeferred INSTANCE = c1.e ? null : new CancelledDeferred();

    public CancelledDeferred() {
        this.cancel(false);
    }
}
