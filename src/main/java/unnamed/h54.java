package unnamed;

import androidx.compose.foundation.lazy.layout.PrefetchScheduler;

/** A lazy layout's prefetch scheduler (foundation's PrefetchScheduler) under the name the lazy layout types it by. */
public interface h54 extends PrefetchScheduler {
}
