package unnamed;

import kotlin.Unit;

/**
 * A click on an import; kind picks the body. Kind 2: ProfileBackupSection's import row opens the picker for a backup
 * archive (zip); kind 3: its legacy row opens the folder picker for the first version's data.
 */
public final class ImportLambda implements Action {
    public final ImportAction action;
    public final byte kind;

    public ImportLambda(ImportAction action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 2) {
            action.launch(new String[]{"application/zip", "application/octet-stream"});
        } else if (kind == 3) {
            action.launch(null);
        } else {
            throw new IllegalStateException("ImportLambda kind " + kind + " is not known yet");
        }
        return Unit.INSTANCE;
    }
}
