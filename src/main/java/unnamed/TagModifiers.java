/*
 * Two static Java entry points, withTag and testTag, each returning the given modifier chained
 * with Compose's test tag for the given string.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

/**
 * Modifier.testTag under the names the composables use.
 */
public final class TagModifiers {
    private TagModifiers() {
    }

    public static Modifier withTag(Modifier modifier, String tag) {
        return TestTagKt.testTag(modifier, tag);
    }

    /**
     * Identical to withTag: the same two arguments give the same tagged modifier.
     */
    public static Modifier testTag(Modifier modifier, String tag) {
        return TestTagKt.testTag(modifier, tag);
    }
}
