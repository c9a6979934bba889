package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

/**
 * Room schema migrations; {@code kind} selects the step. Kind 10 is Wenku8Database.MIGRATION_1_2: version 2 keeps
 * the tables of version 1 as they are, so the step has no statement to run.
 */
public final class MigrationStep extends Migration {
    public final byte kind;

    public MigrationStep(int startVersion, int endVersion, byte kind) {
        super(startVersion, endVersion);
        this.kind = kind;
    }

    @Override
    public void migrate(SQLiteConnection connection) {
    }
}
