package unnamed;

import androidx.compose.material3.SegmentedButtonDefaults;
import androidx.compose.runtime.Composer;

/** Minified holder: SegmentedButtonDefaults.itemShape(index, count) with the default base shape. */
public final class b05 {
    private b05() {
    }

    public static g55 c(int index, int count, Composer composer) {
        return new g55(SegmentedButtonDefaults.INSTANCE.itemShape(index, count, null, composer, 0, 4));
    }
}
