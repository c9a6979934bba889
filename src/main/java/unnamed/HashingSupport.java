package unnamed;

/** The minifier's data-class hash step of a boolean field: adds its hash, then multiplies. */
public final class HashingSupport {
    private HashingSupport() {
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
