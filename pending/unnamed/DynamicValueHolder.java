/*
 * Supplies a value by reading a MutableState each time a() is called, and ignores the
 * CompositionLocalMap passed in. Because the read happens at call time, later writes to the state
 * show up in later reads.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;

public final class DynamicValueHolder implements e86 {
    public final MutableState state;

    public DynamicValueHolder(MutableState state) {
        this.state = state;
    }

    @Override // unnamed.e86
    public final Object a(CompositionLocalMap t04Var) {
        return this.state.getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DynamicValueHolder)) {
            return false;
        }
        // Holders are equal only when they wrap the very same MutableState instance; hashCode uses
        // that state's hash, so equal holders hash alike.
        return this.state == ((DynamicValueHolder) obj).state;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "DynamicValueHolder(state=" + this.state + ')';
    }
}
