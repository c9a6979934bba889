package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

/** Minified holder: material3 SegmentedButtonDefaults.itemShape(index, count) under the name its callers use. */
public final class SearchModes {
    private SearchModes() {
    }

    public static Shape segmentShape(int index, int count, Composer composer) {
        return BlockWidgets.segmentShape(index, count, composer);
    }
}
