/*
 * Keeps the reader's clock text current while its effect is active. When invoked as a
 * DisposableEffect body, it registers a broadcast receiver for minute ticks and for time or
 * time-zone changes, plus a lifecycle observer for resume. Each of these rewrites the shared
 * clockText state from the clock action. The returned DisposableEffectResult undoes both
 * registrations.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The reader clock's effect (ReaderPageComposer.renderReaderViewport's DisposableEffect on context, lifecycle owner
 * and clock): the clock text ("HH:mm" of the clock's milliseconds) is set again on every minute tick, on a time or
 * time-zone change and when the screen resumes; disposing unregisters both.
 */
public final class ClockTicker implements Action2 {
    private final Context context;
    private final LifecycleOwner lifecycleOwner;
    private final Action clock;
    private final MutableState clockText;

    public ClockTicker(Context context, LifecycleOwner lifecycleOwner, Action clock, Object clockText, byte kind) {
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.clock = clock;
        this.clockText = (MutableState) clockText;
    }

    /**
     * Reads the clock action's Long milliseconds and formats them as 24-hour hours and minutes in
     * the default locale and time zone. For example, a local time of 21:07 gives "21:07", not
     * "9:07".
     */
    private void refresh() {
        long now = ((Number) clock.invoke()).longValue();
        clockText.setValue(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(now)));
    }

    @Override
    public Object invoke(Object effectScope) {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                refresh();
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_TIME_TICK);
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        // Registered as not exported, so other apps cannot send it broadcasts, while the system's
        // time broadcasts still arrive. All three actions lead to the same refresh.
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                refresh();
            }
        };
        lifecycleOwner.getLifecycle().addObserver(observer);
        // Disposal removes the observer first, then the receiver. unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered, and that exception is
        // swallowed so disposal does not fail.
        return (DisposableEffectResult) () -> {
            lifecycleOwner.getLifecycle().removeObserver(observer);
            try {
                context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException ignored) {
                // Already unregistered.
            }
        };
    }
}
