package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * Kind 0: the novel detail's pick of a volume and chapter (ReaderSettingsLambda 0, handed to StreamUtils.content as
 * onSelect): the two values go into the selection and target states, the third state is cleared.
 */
public final class StateTripleLambda implements SuspendFunction2 {
    public final MutableState selection;
    public final MutableState target;
    public final MutableState extra;
    public final byte kind;

    public StateTripleLambda(MutableState selection, MutableState target, MutableState extra, byte kind) {
        this.selection = selection;
        this.target = target;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        selection.setValue(first);
        target.setValue(second);
        extra.setValue(null);
        return Unit.INSTANCE;
    }
}
