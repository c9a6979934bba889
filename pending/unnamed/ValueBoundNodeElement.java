/*
 * Modifier element that carries a mapper function into a ValueBoundNode. create builds a node with
 * the default value and this mapper. update moves the mapper onto an existing node and recomputes
 * the node's value from its source. equals compares mappers by reference, so a new mapper instance
 * makes the element unequal.
 */
package unnamed;

final class ValueBoundNodeElement extends NodeElement {
    public final Action2 mapper;

    public ValueBoundNodeElement(Action2 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final ModifierNode create() {
        ValueBoundNode node = new ValueBoundNode(NodeDefaults.DEFAULT_VALUE);
        node.mapper = this.mapper;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueBoundNodeElement)) {
            return false;
        }
        return this.mapper == ((ValueBoundNodeElement) obj).mapper;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        ValueBoundNode node = (ValueBoundNode) modifierNode;
        Action2 mapper = this.mapper;
        // The same mapper instance means nothing to recompute.
        if (node.mapper == mapper) {
            return;
        }
        node.mapper = mapper;
        ValueSource source = node.source;
        // Without a source, only the mapper is replaced and the old value stays.
        if (source != null) {
            BoundValue value = (BoundValue) mapper.invoke(source);
            // invalidateValue runs only when the mapped value differs from the stored one, which
            // avoids needless invalidation.
            if (Objects.areEqual(value, node.value)) {
                return;
            }
            node.value = value;
            node.invalidateValue();
        }
    }

    @Override
    public final int hashCode() {
        return this.mapper.hashCode();
    }
}
