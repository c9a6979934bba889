package unnamed;

/** A shared constant LambdaTask case 9 reads and does not use further. */
public final class RangeDefaults {
    public static int empty;

    private RangeDefaults() {
    }
}
