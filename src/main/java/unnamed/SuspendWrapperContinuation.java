/*
 * Continuation object that DataParser.parse uses while suspended. invokeSuspend stores the resumed
 * value, flags the label, and calls parse again with this object so parse can read back its saved
 * fields.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Holds the saved locals, result and label of the suspending DataParser.parse call.
public final class SuspendWrapperContinuation extends ContinuationImpl {

   public StateRef targetRef;
   public TrackerState tracker;
   public InputScope innerScope;
   public InputScope nestedScope;
   public TrackerState nextTracker;
   public Object pending;
   public InputChange change;
   public StateRef currentRef;
   public StateRef previousRef;
   public boolean resultFlag;
   public long durationMs;
   public long elapsedMs;
   public long startMs;
   public byte mode;
   public float distance;
   public Object result;
   /**
    * The low bits hold the suspension point; the sign bit marks a resume.
    */
   public int label;
   public InputScope scope;
   public StateRef scopeRef;
   public ScopeHandle handle;
   public SuspendFunction2 block;
   public SessionState session;
   public ActionHandler action;
   public StateRef stateRef;

   public SuspendWrapperContinuation(Continuation continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit keeps the point, so label 2 becomes 0x80000002, which tells parse it
      // is resuming rather than starting fresh.
      this.label |= Integer.MIN_VALUE;
      // Every other argument is null because parse restores its locals from the fields of this
      // continuation.
      return DataParser.parse(null, null, null, null, null, null, null, this);
   }
}
