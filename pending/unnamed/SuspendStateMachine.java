/*
 * Saved state for a suspended run of AppRuntimeHelper.collectAll: the label, the resumed result,
 * and the iterator, list and cursor locals that are kept between suspension points.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine extends ContinuationImpl {
    public Object result;
    public final AppRuntimeHelper outer;
    public int label;
    public Iterator iterator;
    public ArrayList list;
    public kotlin.jvm.internal.Ref.ObjectRef cursor;

    public SuspendStateMachine(AppRuntimeHelper appRuntimeHelper, ContinuationImpl continuation2) {
        super(continuation2);
        this.outer = appRuntimeHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit marks this continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters collectAll with this object so that it resumes from the saved label; whatever
        // collectAll returns goes back to the coroutine machinery.
        return this.outer.collectAll(null, null, this);
    }
}
