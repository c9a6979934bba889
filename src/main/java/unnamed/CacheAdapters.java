package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;

/**
 * Minified holder: foundation's rememberLazyListState(firstVisibleItemIndex) with its default mask (bit 1 leaves the
 * scroll offset at 0).
 */
public final class CacheAdapters {
    private CacheAdapters() {
    }

    public static LazyListState remember(int firstVisibleItemIndex, int defaults, Composer composer) {
        return LazyListStateKt.rememberLazyListState(firstVisibleItemIndex, 0, composer, 0, defaults);
    }
}
