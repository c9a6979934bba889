package unnamed;

/** The shared default configuration ReadingQueryHandler case 18 reads before iterating (ConfigDefaults.DEFAULT). */
public final class SharedConfig {
}
