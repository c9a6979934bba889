/*
 * Runs ProvideSharedScope again with the scope, owner, content and changed word captured at
 * construction, on the Composer it is handed; the Integer argument is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 28: SharedNovelComponents.ProvideSharedScope's restart lambda (composes it again with the same arguments). */
public final class SharedScopeUpdate implements Function2<Composer, Integer, Unit> {
    private final SharedScope scope;
    private final ScopeOwner owner;
    private final ComposableLambdaImpl content;
    private final int changed;
    public final byte kind;

    public SharedScopeUpdate(SharedScope scope, ScopeOwner owner, ComposableLambdaImpl content, int changed, byte kind) {
        this.scope = scope;
        this.owner = owner;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Bit 0 is set on the captured word before ChangedFlags.update sees it, e.g. 6 becomes 7
        // while 7 stays 7.
        SharedNovelComponents.ProvideSharedScope(scope, owner, content, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
