package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** The in-book search field's onValueChange (ReaderSearchScreen, kind 24): the typed text becomes the query. */
public final class UpdateQueryLambda implements Action2 {
    private final MutableState query;
    private final byte kind;

    public UpdateQueryLambda(MutableState query, byte kind) {
        this.query = query;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        query.setValue(text);
        return Unit.INSTANCE;
    }
}
