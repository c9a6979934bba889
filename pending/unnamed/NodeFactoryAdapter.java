/*
 * Acts as a Compose modifier element that builds a NodeImpl from its NodeSource and, on update,
 * pushes that source into an existing node. Equality and hash code depend only on the source.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

final class NodeFactoryAdapter extends ModifierNodeElement {
    public final NodeSource source;

    public NodeFactoryAdapter(NodeSource source) {
        this.source = source;
    }

    @Override
    public final Modifier.Node create() {
        return createNode();
    }

    public final Modifier.Node createNode() {
        return new NodeImpl(source, 1, null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NodeFactoryAdapter)) {
            return false;
        } else {
            NodeSource otherSource = ((NodeFactoryAdapter) other).source;
            return ObjectsUtil.equal(this.source, otherSource);
        }
    }

    @Override
    public final void update(Modifier.Node node) {
        bindNode(node);
    }

    /**
     * The cast is unchecked, so the node passed in must be a NodeImpl such as createNode returns;
     * any other node type throws ClassCastException.
     */
    public final void bindNode(Modifier.Node node) {
        ((NodeImpl) node).setSource(this.source);
    }

    @Override
    public final int hashCode() {
        NodeSource node = this.source;
        return node != null ? node.hashCode() : 0;
    }
}
