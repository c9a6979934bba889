/*
 * Lays out content in FlowRow rows that wrap onto a new line when the width runs out, and keeps
 * two shared button content lambdas for the profile screen.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/**
 * Minified holder (merged): foundation-layout's FlowRow (a) and the profile buttons' content singletons (e refresh,
 * f log out).
 */
public final class oz7 {
    /**
     * Static finals read once at class load, so every caller gets the same lambda instance.
     */
    public static final Function3 e = ButtonLabels.refresh;
    public static final Function3 f = ButtonLabels.logout;

    private oz7() {
    }

    public static void a(Modifier modifier, Arrangement.Horizontal horizontalArrangement, Arrangement.Vertical verticalArrangement,
            Alignment.Vertical itemVerticalAlignment, int maxItemsInEachRow, int maxLines, Function3 content, Composer composer,
            int changed, int defaults) {
        // Every argument goes through unchanged, including the changed word and default mask, so
        // their bits follow FlowRow's own parameter order.
        FlowLayoutKt.FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow, maxLines,
                content, composer, changed, defaults);
    }
}
