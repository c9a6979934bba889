/*
 * Describes a Compose modifier element whose node, a zj0 built around a fresh ak0, carries a
 * callback. update puts the current callback into an existing node and then calls Y0 on it.
 * Equality depends on the callback alone, compared by identity, and hashing uses only the
 * callback.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

final class NodeFactoryElement extends ModifierNodeElement {
    public final Action2 callback;

    public NodeFactoryElement(Action2 callback) {
        this.callback = callback;
    }

    @Override // unnamed.NodeFactoryBase
    public final Modifier.Node create() {
        return new zj0(new ak0(), this.callback);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NodeFactoryElement)) {
            return false;
        }
        return this.callback == ((NodeFactoryElement) obj).callback;
    }

    @Override // unnamed.NodeFactoryBase
    public final void update(Modifier.Node mc) {
        zj0 node = (zj0) mc;
        node.q = this.callback;
        // Y0 runs after the new callback is stored, so it sees the updated value.
        node.Y0();
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
