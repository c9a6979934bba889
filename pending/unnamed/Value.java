/*
 * Wraps any object so that equality and hashing follow the wrapped value, with FailureMarker
 * values standing apart from ordinary ones.
 */
package unnamed;

public final class Value {

    public static final FailureMarker NULL;
    public final Object value;

    static {
        NULL = new FailureMarker();
    }

    public Value(Object value) {
        this.value = value;
    }

    /**
     * Any FailureMarker, not just NULL, unwraps to null; every other object passes through
     * unchanged.
     */
    public static final Object unwrap(Object wrapped) {
        if (wrapped instanceof FailureMarker) {
            return null;
        }
        return wrapped;
    }

    public final boolean equals(Object other) {
        return other instanceof Value && ObjectsUtil.areEqual(this.value, ((Value) other).value);
    }

    public final int hashCode() {
        // A null value hashes to 0, matching equals, where two null values compare equal.
        return this.value == null ? 0 : this.value.hashCode();
    }

    public final String toString() {
        return this.value instanceof SelfDescribed ? this.value.toString() : "Value(" + this.value + ")";
    }
}
