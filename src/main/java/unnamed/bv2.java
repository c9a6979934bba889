/*
 * Wraps foundation-layout's weight element as a Modifier for a Row or Column child; every fold and
 * predicate check goes to that one element, so a chain holding it acts as if the element stood
 * there.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The weight modifier of a Row or Column child (foundation-layout's LayoutWeightElement) under its minified name. */
public final class bv2 implements Modifier {
    private final Modifier element;

    public bv2(float weight, boolean fill) {
        // Weight sets the child's share of leftover space; fill true makes it take all of that
        // share.
        element = new LayoutWeightElement(weight, fill);
    }

    @Override
    public Object foldIn(Object initial, Function2 operation) {
        return element.foldIn(initial, operation);
    }

    @Override
    public Object foldOut(Object initial, Function2 operation) {
        return element.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1 predicate) {
        return element.any(predicate);
    }

    @Override
    public boolean all(Function1 predicate) {
        return element.all(predicate);
    }
}
