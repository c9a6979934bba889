package unnamed;

/**
 * Shared default style instances.
 */
public abstract class DefaultStyles {
    // Primary styling instance
    public static final StyleProfile primaryStyle = Styles.PRIMARY;
    // Secondary styling instance
    public static final StyleProfile secondaryStyle = Styles.SECONDARY;
}
