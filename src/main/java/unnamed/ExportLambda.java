package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * Merged click lambda; kind picks the body. Kind 10: ProfileBackupSection's export row asks the export picker for a
 * new document named for a data backup made now. Kind 26 (and 25): VoiceListContent's toggle row shows all matching voices or
 * folds them again.
 */
public final class ExportLambda implements Action {
    public final ExportLauncher launcher;
    public final MutableState state;
    public final byte kind;

    public ExportLambda(ExportLauncher launcher, byte kind) {
        this.launcher = launcher;
        this.state = null;
        this.kind = kind;
    }

    public ExportLambda(MutableState state, byte kind) {
        this.launcher = null;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 10:
                launcher.launch(BackupOptions.DATA_ONLY.buildBackupFileName(System.currentTimeMillis()));
                return Unit.INSTANCE;
            case 25: // ReaderSettingsLambda 1: the preview card's text editor opened or closed
            case 26:
                state.setValue(!((Boolean) state.getValue()));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ExportLambda kind " + kind + " is not known yet");
        }
    }
}
