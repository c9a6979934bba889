/*
 * Choreographer frame callback that runs frameAction with the frame time and resumes the waiting
 * continuation with its result.
 */
package unnamed;

import kotlin.Result.Failure;
import android.view.Choreographer;

public final class FrameContinuationResumer implements Choreographer.FrameCallback {
    public final PendingContinuation continuation;

    public final Action2 frameAction;

    public FrameContinuationResumer(PendingContinuation continuation, ChoreographerFrameClock frameClock, Action2 frameAction) {
        this.continuation = continuation;
        this.frameAction = frameAction;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        Action2 action = this.frameAction;
        Object obj;
        try {
            obj = action.invoke(frameTimeNanos);
        } catch (Throwable error) {
            // A thrown error is wrapped in Result.Failure, so the continuation resumes
            // exceptionally instead of the frame callback throwing.
            obj = new Failure(error);
        }
        this.continuation.resumeWith(obj);
    }
}
