/*
 * Acts as a no-argument callback that reads a sheet state and, depending on a selector byte,
 * either launches hg0 jobs in the given coroutine scope or calls onDismiss directly. Each launch
 * goes through CoroutineBuilders.H with the same null arguments and flag 3, and launches differ
 * only in the hg0 variant byte. Some branches pass onDismiss to a completion handler on the
 * launched job instead of calling it. No result is collected, and invoke always returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class SheetStateAction implements Function0 {
    /**
     * Fixed at construction; 0, 1 and 2 have their own cases, and any other value takes the
     * default branch.
     */
    public final byte selector;
    public final p75 sheetState;
    public final CoroutineScope scope;
    public final Function0 onDismiss;

    /**
     * The three-argument form always uses selector 0.
     */
    public SheetStateAction(p75 sheetState, Function0 onDismiss, CoroutineScope scope) {
        this.selector = 0;
        this.sheetState = sheetState;
        this.onDismiss = onDismiss;
        this.scope = scope;
    }

    /**
     * Unlike the three-argument form, scope comes before onDismiss here, and the caller supplies
     * the selector.
     */
    public SheetStateAction(p75 sheetState, CoroutineScope scope, Function0 onDismiss, byte selector) {
        this.selector = selector;
        this.sheetState = sheetState;
        this.scope = scope;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        switch (this.selector) {
            default: {
                unit = Unit.INSTANCE;
                // Default selector: Expanded with PartiallyExpanded accepted runs variant 9 and
                // never calls onDismiss. Any other case runs variant 10, with onDismiss chained
                // through A.
                if (this.sheetState.c() == q75.Expanded && this.sheetState.e.g().c(q75.PartiallyExpanded)) {
                    CoroutineBuilders.H(this.scope, null, null, new hg0(this.sheetState, null, (byte)9), 3);
                    break;
                }
                CoroutineBuilders.H(this.scope, null, null, new hg0(this.sheetState, null, (byte)10), 3).invokeOnCompletion(new t4(this.onDismiss, (byte)7));
                break;
            }
            case 0: {
                // Read once, so both comparisons below test the same value.
                int ordinal = this.sheetState.c().ordinal();
                unit = Unit.INSTANCE;
                // Ordinal 1 calls onDismiss directly, launching nothing. Ordinal 2 runs variant 2,
                // and every other ordinal runs variant 3.
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        CoroutineBuilders.H(this.scope, null, null, new hg0(this.sheetState, null, (byte)3), 3);
                    } else {
                        CoroutineBuilders.H(this.scope, null, null, new hg0(this.sheetState, null, (byte)2), 3);
                    }
                    break;
                }
                this.onDismiss.invoke();
                break;
            }
            case 2: {
                // Cases 1 and 2 act only when sheetState.c accepts Hidden. Otherwise nothing runs
                // and onDismiss is not called.
                boolean bl = ((Boolean)this.sheetState.c.invoke(q75.Hidden)).booleanValue();
                unit = Unit.INSTANCE;
                if (!bl) break;
                // onDismiss is not called here; it is passed with the sheet state to bg0, which is
                // attached as the job's completion handler.
                CoroutineBuilders.H(this.scope, null, null, new hg0(this.sheetState, null, (byte)8), 3).invokeOnCompletion(new bg0(this.sheetState, this.onDismiss, (byte)2));
                break;
            }
            case 1: {
                boolean bl = ((Boolean)this.sheetState.c.invoke(q75.Hidden)).booleanValue();
                unit = Unit.INSTANCE;
                Function0 onDismiss = this.onDismiss;
                CoroutineScope scope = this.scope;
                p75 sheetState = this.sheetState;
                if (!bl) break;
                // Mirrors case 2, but with hg0 variant 6 and bg0 variant 0.
                CoroutineBuilders.H(scope, null, null, new hg0(sheetState, null, (byte)6), 3).invokeOnCompletion(new bg0(sheetState, onDismiss, (byte)0));
                break;
            }
        }
        // unit is set in every branch before its break, so this is always Unit.INSTANCE.
        return unit;
    }
}
