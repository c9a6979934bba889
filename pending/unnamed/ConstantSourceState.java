package unnamed;

final class ConstantSourceState extends NodeFactoryBase {
    public final Action2 source;

    public ConstantSourceState(Action2 source) {
        this.source = source;
    }

    @Override
    public final ModifierNodeBase create() {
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
        return this.source == ((ConstantSourceState) obj).source;
    }

    @Override
    public final void update(ModifierNodeBase modifierNodeBase) {
        ((SourceNode) modifierNodeBase).source = this.source;
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }
}
