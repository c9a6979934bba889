/*
 * Describes a Compose modifier element that creates a dn node from a key, a state and an owner. On
 * update it writes those three values into the existing node instead of creating a new one. equals
 * and hashCode cover all three values, so elements with equal key, state and owner count as the
 * same element.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

import androidx.compose.runtime.MutableState;

final class NodeElementKey<S> extends ModifierNodeElement {
    public final au5 key;
    public final MutableState state;
    public final en owner;

    public NodeElementKey(au5 key, MutableState state, en owner) {
        this.key = key;
        this.state = state;
        this.owner = owner;
    }

    @Override // unnamed.NodeFactoryBase
    public final Modifier.Node create() {
        return new dn(this.key, this.state, this.owner);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof NodeElementKey) {
            NodeElementKey nodeElementKey = (NodeElementKey) obj;
            // key may be null and is compared null-aware, while state and owner are dereferenced
            // directly and so must be non-null.
            if (ObjectsUtil.areEqual(nodeElementKey.key, this.key) && nodeElementKey.state.equals(this.state) && ObjectsUtil.areEqual(nodeElementKey.owner, this.owner)) {
                return true;
            }
        }
        return false;
    }

    @Override // unnamed.NodeFactoryBase
    public final void update(Modifier.Node mc) {
        dn node = (dn) mc;
        node.p = this.key;
        node.q = this.state;
        node.r = this.owner;
    }

    @Override
    public final int hashCode() {
        // The hash is (owner hash * 31 + key hash, or 0 for a null key) * 31 + state hash, built
        // from the same three fields that equals compares.
        int hashCode = this.owner.hashCode();
        int i = hashCode * 31;
        au5 keyValue = this.key;
        return this.state.hashCode() + (((keyValue != null ? keyValue.hashCode() : 0) + i) * 31);
    }
}
