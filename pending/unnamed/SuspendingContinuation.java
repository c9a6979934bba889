/*
 * Resumption frame for emitter.emit: invokeSuspend stores the incoming result and calls emit again
 * with this frame and a null value.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {

   /**
    * Written on every resumption before emit is re-entered.
    */
   public Object result;
   public int state;
   public Object pendingValue;
   public final CollectorWrapper emitter;


   public SuspendingContinuation(CollectorWrapper emitter, Continuation completion) {
      super(completion);
      this.emitter = emitter;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the state so emit resumes instead of starting over
      this.state |= Integer.MIN_VALUE;
      return this.emitter.emit((Object)null, this);
   }
}
