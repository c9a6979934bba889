package unnamed;

import java.util.List;

/** Steps of data class hashCode(): (hash of the field + hash so far) times the factor. */
public final class HashUtils {
    private HashUtils() {
    }

    public static int combineBoolean(int hash, int factor, boolean value) {
        return (Boolean.hashCode(value) + hash) * factor;
    }

    public static int combineListHash(List<?> list, int hash, int factor) {
        return (list.hashCode() + hash) * factor;
    }
}
