/*
 * Passes the modifier, the merge flag and the properties block straight to Compose's semantics
 * modifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import kotlin.jvm.functions.Function1;

/** Minified holder: Compose UI's Modifier.semantics(mergeDescendants, properties). */
public final class Semantics {
    private Semantics() {
    }

    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, Action2 properties) {
        // The cast needs properties to implement Function1 at run time, or it throws
        // ClassCastException.
        return SemanticsModifierKt.semantics(modifier, mergeDescendants, (Function1) properties);
    }
}
