/*
 * Two static Java entry points, tag and testTag, each returning the given modifier chained with
 * Compose's test tag.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

/**
 * Modifier.testTag under the names the composables use.
 */
public final class TestTags {
    private TestTags() {
    }

    public static Modifier tag(Modifier modifier, String tag) {
        return TestTagKt.testTag(modifier, tag);
    }

    /**
     * Identical to tag: the same arguments give the same tagged modifier.
     */
    public static Modifier testTag(Modifier modifier, String tag) {
        return TestTagKt.testTag(modifier, tag);
    }
}
