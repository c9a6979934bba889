/*
 * Compose modifier element that carries one Action2 into a SourceNode. create builds a fresh node
 * holding the source, and update copies the source onto a node that already exists.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

final class ConstantSourceState extends ModifierNodeElement {
    public final Action2 source;

    public ConstantSourceState(Action2 source) {
        this.source = source;
    }

    @Override
    public final Modifier.Node create() {
        SourceNode state = new SourceNode();
        state.source = this.source;
        return state;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConstantSourceState)) {
            return false;
        }
        // Equality is by reference identity of source, so two elements wrapping distinct callback
        // objects always count as different.
        return this.source == ((ConstantSourceState) obj).source;
    }

    @Override
    public final void update(Modifier.Node modifierNodeBase) {
        ((SourceNode) modifierNodeBase).source = this.source;
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }
}
