package unnamed;

/**
 * The legacy (v1) data import as LambdaTask case 5 and MainScreenContent name it: LegacyImportHandler, whose migrate
 * SuspendTaskImpl's kind 4 calls as importData.
 */
public interface LegacyDataMigrator {
}
