/*
 * Forwards to Compose's semantics modifier under a local name, with no state of its own.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function1;

/** Modifier.semantics(mergeDescendants, properties) under the name the composables use. */
public final class InputModifiers {
    private InputModifiers() {
    }

    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        // Returns a new modifier chain with the semantics appended.
        return SemanticsModifierKt.semantics(modifier, mergeDescendants, properties);
    }
}
