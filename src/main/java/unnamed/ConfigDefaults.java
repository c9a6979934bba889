package unnamed;

/** Holds the default SharedConfig (read by ReadingQueryHandler case 18). */
public final class ConfigDefaults {
    public static final SharedConfig DEFAULT = new SharedConfig();

    private ConfigDefaults() {
    }
}
