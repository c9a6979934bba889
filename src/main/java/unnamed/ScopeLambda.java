package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** The in-book search's scope radios (ReaderSearchScreen): kind 13 picks the open chapter, 14 the cached chapters. */
public final class ScopeLambda implements Action {
    private final MutableState scope;
    private final byte kind;

    public ScopeLambda(MutableState scope, byte kind) {
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        scope.setValue(kind == 13 ? SearchScope.CURRENT_CHAPTER : SearchScope.ALL_CACHED_CHAPTERS);
        return Unit.INSTANCE;
    }
}
