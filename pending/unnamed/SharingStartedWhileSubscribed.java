/*
 * Carries no state: every instance equals every other, so hashCode returns one constant; toString
 * wraps text produced by jt0.w0.
 */
package unnamed;

public final class SharingStartedWhileSubscribed {
    @Override
    public final boolean equals(Object object) {
        return object instanceof SharingStartedWhileSubscribed;
    }

    @Override
    public final int hashCode() {
        return Integer.MIN_VALUE;
    }

    @Override
    public final String toString() {
        return "SharingStarted.WhileSubscribed(" + jt0.w0(h88.q(new e13(2)), null, null, null, 0, null, 63) + ")";
    }
}
