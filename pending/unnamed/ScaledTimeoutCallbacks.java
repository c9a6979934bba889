/*
 * Temporarily multiplies a session timer's timeout by a factor taken from the session's extras.
 * registerScaledTimeout scales the timeout and registers this object for activity lifecycle
 * events. The next onActivityStarted calls unregisterScaledTimeout, which unregisters and divides
 * the timeout back. With a factor of exactly 1.0, both methods do nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class ScaledTimeoutCallbacks implements Application.ActivityLifecycleCallbacks {
    public final double timeoutScale;

    public final TouchEventBus timerHolder;

    public ScaledTimeoutCallbacks(TouchEventBus timerHolder, TimedSession metadata) {
        this.timerHolder = timerHolder;
        SessionConfig session = metadata.config;
        ExtraKey key = SessionKeys.DEFAULT_KEY;
        ExtrasMap extras = session.settings.extras;
        ExtraKey scaleKey = SessionKeys.TIMEOUT_SCALE_KEY;
        Object value = extras.values.get(scaleKey);
        // A missing extra means a factor of 1.0; a value that is not a Number throws
        // ClassCastException here.
        this.timeoutScale = ((Number) (value == null ? Double.valueOf(1.0) : value)).doubleValue();
    }

    public final void registerScaledTimeout(Context context) {
        double scale = this.timeoutScale;
        if (scale != 1.0) {
            Context appContext = context.getApplicationContext();
            // The application context must be an Application, otherwise the cast throws
            // ClassCastException.
            appContext.getClass();
            ((Application) appContext).registerActivityLifecycleCallbacks(this);
            TouchEventBus holder = this.timerHolder;
            TimedSession adSession = (TimedSession) ((WeakReference) holder.sessionRef).get();
            // If the session was collected, onSessionLost is called and the timeout is left alone;
            // the lifecycle callbacks are already registered at this point.
            if (adSession == null) {
                holder.onSessionLost();
                return;
            }
            SessionTimer timer = adSession.timer();
            if (timer != null) {
                long originalTimeout;
                synchronized (timer.lock) {
                    originalTimeout = timer.state.timeoutMillis;
                }
                // Example: factor 2.0 and a 5000 ms timeout give 10000 ms; the cast to long
                // truncates any fraction.
                timer.setTimeout((long) (scale * originalTimeout));
            }
        }
    }

    public final void unregisterScaledTimeout(Context context) {
        if (this.timeoutScale != 1.0) {
            Context appContext = context.getApplicationContext();
            appContext.getClass();
            ((Application) appContext).unregisterActivityLifecycleCallbacks(this);
            TouchEventBus holder = this.timerHolder;
            TimedSession adSession = (TimedSession) ((WeakReference) holder.sessionRef).get();
            if (adSession == null) {
                holder.onSessionLost();
            } else {
                SessionTimer timer = adSession.timer();
                if (timer != null) {
                    long scaledTimeout;
                    synchronized (timer.lock) {
                        scaledTimeout = timer.state.timeoutMillis;
                    }
                    // Reverses the scaling: 10000 ms with factor 2.0 gives back 5000 ms.
                    timer.setTimeout((long) (scaledTimeout / this.timeoutScale));
                }
            }
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Any started activity ends the scaled period, so the scaled timeout lasts only until the
        // next activity start.
        this.unregisterScaledTimeout((Context) activity);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
