package unnamed;

/** Minified holder: Kotlin's int boxing (Boxing.boxInt). */
public final class ValueBoxing {
    private ValueBoxing() {
    }

    public static Integer boxInt(int value) {
        return value;
    }
}
