package unnamed;

import kotlin.Unit;

/**
 * A click on an export; kind picks the body. Kind 10: ProfileBackupSection's export row asks the export picker for a
 * new document named for a data backup made now.
 */
public final class ExportLambda implements Action {
    public final ExportLauncher launcher;
    public final byte kind;

    public ExportLambda(ExportLauncher launcher, byte kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 10) {
            throw new IllegalStateException("ExportLambda kind " + kind + " is not known yet");
        }
        launcher.launch(BackupOptions.DATA_ONLY.buildBackupFileName(System.currentTimeMillis()));
        return Unit.INSTANCE;
    }
}
