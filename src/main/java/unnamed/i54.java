package unnamed;

import androidx.compose.foundation.lazy.layout.PrefetchRequest;

/** The prefetch scheduler of a lazy layout under Robolectric (foundation's RobolectricImpl): it runs no prefetch. */
public final class i54 implements h54 {
    @Override
    public void schedulePrefetch(PrefetchRequest request) {
    }
}
