/*
 * Holds a value and an enabled flag; w ignores its arguments and returns this object itself.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public final class SelfReturningModifier
extends mc3
implements iy3 {
    public x80 value;
    public boolean enabled;

    @Override
    public final Object w(Density $this$modifyParentData, Object parentData) {
        return this;
    }
}
