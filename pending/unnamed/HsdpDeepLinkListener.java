/*
 * Wraps a DeepLinkListener for an HsdpSession and decides, for each callback, whether to pass the
 * event on to it. The mode byte is fixed by whichever seven-argument constructor runs, and it
 * picks the switch branch in onError, onShown and onDismissed. Those entry points then delegate to
 * the handle and notify methods, which hold the forwarding logic. handleShown sets hasBeenShown,
 * and handleDismissed requires it before forwarding, so a dismissal that arrives before any show
 * is dropped. For service-based sessions, the error and dismiss paths return before touching
 * activeSessions or the listener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.Map;

public final class HsdpDeepLinkListener implements DeepLinkListener {

    private static final String TAG = "HsdpDeepLinkServiceImpl";

    /**
     * Read by the handle methods for HPOA support, the host context, the active-session registry
     * and the deep link. The seven-argument constructors also store this same object in
     * pendingSession.
     */
    public final HsdpSession session;
    public final DeepLinkListener listener;
    public Activity activity;
    public String deepLink;
    public String sessionId;
    public Map<String, Object> params;
    /**
     * Used only in onError, where an error other than code 8 is handed to an ErrorForwardTask. In
     * started-with-session mode a null value skips that task.
     */
    public DeepLinkListener fallbackListener;
    /**
     * Never set true in this class. When something else sets it, every handle and notify method
     * returns before reaching listener.
     */
    public boolean isForwardingStopped;
    /**
     * Set only by handleShown and never cleared here, so it tells handleDismissed whether this
     * listener has seen a show yet.
     */
    public boolean hasBeenShown;

    @Override
    public void onDeepLinkStarted() {
        // Both modes throw, so any start of the deep-link activity through this listener fails.
        switch (mode) {
            case MODE_STARTED_WITH_SESSION:
                throw new UnsupportedOperationException(
                        "HSDP Activity should not be started in service based HSDP.");
            default:
                throw new UnsupportedOperationException(
                        "HSDP Activity should not be started in service based HSDP.");
        }
    }

    @Override
    public void onAffordanceStarted() {
        // Both branches behave alike: the event is forwarded only when the pending session
        // supports HPOA; otherwise a warning is logged and the event is dropped.
        switch (mode) {
            case MODE_STARTED_WITH_SESSION:
                if (pendingSession.isHpoaSupported) {
                    notifyAffordanceStarted();
                } else {
                    HsdpLog.warn(
                            "HPOA service should not be called in service based HSDP.");
                }
                return;
            default:
                if (pendingSession.isHpoaSupported) {
                    notifyAffordanceStarted();
                } else {
                    HsdpLog.warn(
                            "HPOA service should not be called in service based HSDP.");
                }
                return;
        }
    }

    @Override
    public void onAffordanceEnded() {
        // Uses the same gating as onAffordanceStarted, forwarding the end event instead.
        switch (mode) {
            case MODE_STARTED_WITH_SESSION:
                if (pendingSession.isHpoaSupported) {
                    notifyAffordanceEnded();
                } else {
                    HsdpLog.warn(
                            "HPOA service should not be called in service based HSDP.");
                }
                return;
            default:
                if (pendingSession.isHpoaSupported) {
                    notifyAffordanceEnded();
                } else {
                    HsdpLog.warn(
                            "HPOA service should not be called in service based HSDP.");
                }
                return;
        }
    }

    @Override
    public void onError(Bundle event) {
        switch (mode) {
            case MODE_STARTED_WITH_SESSION:
                // Service-based sessions get no error handling at all from this listener.
                if (HsdpSession.isServiceBased(pendingSession)) {
                    break;
                }
                // A missing errorCode counts as 6, which takes the fallback path. Only code 8 goes
                // straight to handleError without a fallback task.
                int errorCode = event.getInt("errorCode", 6);
                if (errorCode == 8) {
                    handleError(event);
                } else {
                    // runOnUiThread runs the task at once when already on the UI thread and queues
                    // it otherwise, so the fallback may run before or after handleError.
                    if (fallbackListener != null) {
                        activity.runOnUiThread(new ErrorForwardTask(this, activity,
                                deepLink, sessionId, fallbackListener, params));
                    }
                    handleError(event);
                }
                break;
            default:
                if (HsdpSession.isServiceBased(pendingSession)) {
                    break;
                }
                int code = event.getInt("errorCode", 6);
                if (code == 8) {
                    // In this mode, code 8 still posts a UI task with selector 1 before
                    // handleError. Other codes post an ErrorForwardTask whatever fallbackListener
                    // holds.
                    activity.runOnUiThread(new ListenerUiTask(this, (byte) 1));
                    handleError(event);
                } else {
                    activity.runOnUiThread(new ErrorForwardTask(this, fallbackListener,
                            activity, deepLink, sessionId, params));
                    handleError(event);
                }
                break;
        }
    }

    @Override
    public void onShown(Bundle event) {
        switch (mode) {
            case MODE_ERROR_HANDLER:
                // Only the error-handler mode posts a UI task on show. Both modes then run
                // handleShown, which marks the listener as shown.
                activity.runOnUiThread(new ListenerUiTask(this, (byte) 2));
                handleShown(event);
                break;
            default:
                handleShown(event);
                break;
        }
    }

    @Override
    public void onDismissed(Bundle event) {
        switch (mode) {
            case MODE_ERROR_HANDLER:
                // Error-handler mode does nothing for service-based sessions; the other mode
                // leaves that check to handleDismissed.
                if (!HsdpSession.isServiceBased(pendingSession)) {
                    activity.runOnUiThread(new ListenerUiTask(this, (byte) 0));
                    handleDismissed(event);
                }
                break;
            default:
                handleDismissed(event);
                break;
        }
    }

    public final void notifyAffordanceStarted() {
        if (!isForwardingStopped && listener != null) {
            listener.onAffordanceStarted();
        }
    }

    public final void notifyAffordanceEnded() {
        if (Log.isLoggable(TAG, Log.INFO)) {
            Log.i(TAG, "onAffordanceEnded: isForwardingStopped=" + isForwardingStopped);
        }
        if (!isForwardingStopped && listener != null) {
            listener.onAffordanceEnded();
        }
    }

    public final void handleDismissed(Bundle event) {
        // Read before the early returns so the log line below can report it.
        boolean isHpoaSupported = session.isHpoaSupported;
        if (Log.isLoggable(TAG, Log.INFO)) {
            Log.i(TAG, "onDismissed: isForwardingStopped=" + isForwardingStopped
                    + ", hasBeenShown=" + hasBeenShown
                    + ", isHpoaSupported=" + isHpoaSupported);
        }
        if (isForwardingStopped) {
            return;
        }
        // Drops a dismissal that arrives before this listener's onShown, as the log message
        // describes.
        if (!hasBeenShown) {
            Log.i(TAG, "Ignoring onDismissed callback received before onShown "
                    + "(likely late callback from previous session).");
            return;
        }
        boolean serviceBased = HsdpSession.isServiceBased(session);
        Context context = session.context;
        ActiveSessions activeSessions = session.activeSessions;
        // Service-based sessions stop here, after the show and forwarding checks but before any
        // registry or listener change.
        if (serviceBased) {
            return;
        }
        if (activeSessions != null) {
            Log.i(TAG, "Removing session from activeSessions onDismissed");
            // The session context is cast to Activity and used as the registry key, so it must be
            // an Activity for sessions that are not service based.
            activeSessions.remove((Activity) context);
        }
        if (listener != null) {
            listener.onDismissed(event);
        }
        String deepLink = session.hsdpDeepLink;
        // Only after the listener has been told does an HPOA session with a deep link schedule a
        // ForwardDismissTask on the host activity's UI thread.
        if (isHpoaSupported && deepLink != null) {
            Activity hostActivity = (Activity) context;
            hostActivity.runOnUiThread(new ForwardDismissTask((byte) 4, this,
                    deepLink, hostActivity, false));
        }
    }

    public final void handleError(Bundle event) {
        if (Log.isLoggable(TAG, Log.INFO)) {
            Log.i(TAG, "onError: isForwardingStopped=" + isForwardingStopped
                    + ", event=" + event);
        }
        if (isForwardingStopped) {
            return;
        }
        boolean serviceBased = HsdpSession.isServiceBased(session);
        ActiveSessions activeSessions = session.activeSessions;
        if (serviceBased) {
            return;
        }
        if (activeSessions != null) {
            Log.i(TAG, "Removing session from activeSessions onError");
            // This is the same removal as in handleDismissed, but without the hasBeenShown check,
            // so an error before any show still unregisters the session.
            activeSessions.remove((Activity) session.context);
        }
        if (listener != null) {
            listener.onError(event);
        }
    }

    public final void handleShown(Bundle event) {
        if (isForwardingStopped) {
            return;
        }
        // Set even when listener is null, so a later dismissal is still accepted.
        hasBeenShown = true;
        if (listener != null) {
            listener.onShown(event);
        }
    }

    /**
     * Leaves mode at its default 0, which is the started-with-session mode, and leaves
     * pendingSession unset; only the seven-argument constructors fill it.
     */
    public HsdpDeepLinkListener(HsdpSession session, DeepLinkListener listener) {
        this.session = session;
        this.hasBeenShown = false;
        this.isForwardingStopped = false;
        this.listener = listener;
    }

    /**
     * Takes the Activity before the fallback listener. That argument order alone selects the
     * error-handler mode over the constructor below.
     */
    public HsdpDeepLinkListener(
            HsdpSession session,
            DeepLinkListener listener,
            Activity activity,
            DeepLinkListener fallbackListener,
            String deepLink,
            String sessionId,
            Map<String, Object> params) {
        this(session, listener);
        this.mode = MODE_ERROR_HANDLER;
        this.activity = activity;
        this.fallbackListener = fallbackListener;
        this.deepLink = deepLink;
        this.sessionId = sessionId;
        this.params = params;
        this.pendingSession = session;
    }

    /**
     * Same arguments as the constructor above, with the fallback listener and the activity
     * swapped, which selects started-with-session mode.
     */
    public HsdpDeepLinkListener(
            HsdpSession session,
            DeepLinkListener listener,
            DeepLinkListener fallbackListener,
            Activity activity,
            String deepLink,
            String sessionId,
            Map<String, Object> params) {
        this(session, listener);
        this.mode = MODE_STARTED_WITH_SESSION;
        this.fallbackListener = fallbackListener;
        this.activity = activity;
        this.deepLink = deepLink;
        this.sessionId = sessionId;
        this.params = params;
        this.pendingSession = session;
    }

    /**
     * Values for mode. The switches test one of them and send every other value to default.
     */
    private static final byte MODE_STARTED_WITH_SESSION = 0;
    private static final byte MODE_ERROR_HANDLER = 1;

    public byte mode;
    public HsdpSession pendingSession;
}
