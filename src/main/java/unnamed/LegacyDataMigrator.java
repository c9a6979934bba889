package unnamed;

/** The first commit's name of the legacy (v1) data import: LegacyImportHandler. */
public interface LegacyDataMigrator {
}
