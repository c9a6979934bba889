package unnamed;

final class NodeFactoryElement extends NodeFactoryBase {
    public final Action2 callback;

    public NodeFactoryElement(Action2 callback) {
        this.callback = callback;
    }

    @Override // unnamed.NodeFactoryBase
    public final ModifierNodeBase create() {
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
    public final void update(ModifierNodeBase mc) {
        zj0 node = (zj0) mc;
        node.q = this.callback;
        node.Y0();
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
