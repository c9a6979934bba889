/*
 * Executor that runs the submitted task during the next draw of the activity's decor view, by
 * listening for draws and forcing one. execute stores the task and requests a redraw, and onDraw
 * runs the task and clears it. Listening stops once the activity's report state flag is set, or
 * once ten seconds pass with nothing pending. At that point onDraw posts this object, so run
 * removes the draw listener outside the draw callback.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.Executor;

public final class DrawListenerExecutor implements ViewTreeObserver.OnDrawListener, Runnable, Executor
{
    public final HostActivity activity;
    public Runnable pendingTask;
    public boolean listening;
    /**
     * Uptime in milliseconds, ten seconds after construction. After it passes, a draw with no
     * pending task ends listening.
     */
    public final long deadline;
    
    public DrawListenerExecutor(final HostActivity activity) {
        this.activity = activity;
        this.deadline = SystemClock.uptimeMillis() + 10000L;
    }
    
    public final void attachDrawListener(final View view) {
        // The flag keeps the listener from being registered twice.
        if (!this.listening) {
            this.listening = true;
            view.getViewTreeObserver().addOnDrawListener(this);
        }
    }
    
    @Override
    public final void execute(final Runnable pendingTask) {
        pendingTask.getClass();
        // A task that has not run yet is replaced by the newer one.
        this.pendingTask = pendingTask;
        final View decorView = this.activity.getWindow().getDecorView();
        decorView.getClass();
        if (this.listening) {
            // invalidate must be called on the main thread; other threads use postInvalidate.
            if (ObjectsUtil.equals(Looper.myLooper(), Looper.getMainLooper())) {
                decorView.invalidate();
            }
            else {
                decorView.postInvalidate();
            }
        }
        else {
            decorView.postOnAnimation(new DecorViewRunnable(this, (byte)8));
        }
    }
    
    @Override
    public final void onDraw() {
        final Runnable pendingTask = this.pendingTask;
        if (pendingTask != null) {
            pendingTask.run();
            this.pendingTask = null;
            final HostActivity activity = this.activity;
            final DrawReportState reportState = (DrawReportState)activity.stateHolder.getValue();
            boolean flag;
            synchronized (reportState.lock) {
                flag = reportState.flag;
            }
            if (!flag) {
                return;
            }
            this.listening = false;
            // The listener cannot be removed from inside onDraw, so the removal is posted to run
            // later.
            activity.getWindow().getDecorView().post(this);
        }
        else if (SystemClock.uptimeMillis() > this.deadline) {
            // Stop listening once the deadline has passed without a pending task.
            this.listening = false;
            this.activity.getWindow().getDecorView().post(this);
        }
    }
    
    @Override
    public final void run() {
        this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
