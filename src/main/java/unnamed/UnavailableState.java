/*
 * Value type wrapping one UnavailableReason; two instances are equal when they hold the same
 * reason reference, and hashCode comes from the reason.
 */
package unnamed;

public final class UnavailableState implements bg1 {
    public final UnavailableReason reason;

    public UnavailableState(UnavailableReason reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnavailableState)) {
            return false;
        }
        UnavailableState unavailable = (UnavailableState)other;
        // Reasons are compared with ==, not equals.
        return this.reason == unavailable.reason;
    }

    @Override
    public final int hashCode() {
        // Requires a non-null reason; a null one makes hashCode throw.
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Unavailable(reason=" + this.reason + ")";
    }

    /** Signing in cannot be tried: no network (BackgroundTaskCoroutine's session restore). */
    public static final UnavailableState INSTANCE = new UnavailableState(UnavailableReason.OFFLINE);
}
