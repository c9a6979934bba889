package unnamed;

/** The property key of an ItemNode's Badge (LambdaTask case 2). */
public final class BadgeKeys {
    public static final Object BADGE = new Object();

    private BadgeKeys() {
    }
}
