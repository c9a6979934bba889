package unnamed;

/** Number conversion of a boxed value, as Kotlin's (value as Number).toLong(). */
public final class Numbers {
    private Numbers() {
    }

    public static long toLong(Object value) {
        return ((Number) value).longValue();
    }
}
