package unnamed;

import android.view.View;
import androidx.compose.foundation.lazy.layout.AndroidPrefetchScheduler;
import androidx.compose.foundation.lazy.layout.PrefetchRequest;

/** A lazy layout's prefetch scheduler on a View (foundation's AndroidPrefetchScheduler) under its minified name. */
public final class ak implements h54 {
    private final AndroidPrefetchScheduler scheduler;

    public ak(View view) {
        scheduler = new AndroidPrefetchScheduler(view);
    }

    @Override
    public void schedulePrefetch(PrefetchRequest request) {
        scheduler.schedulePrefetch(request);
    }
}
