package unnamed;

public final class SelfReturningModifier
extends mc3
implements iy3 {
    public x80 value;
    public boolean enabled;

    @Override
    public final Object w(ef1 $this$modifyParentData, Object parentData) {
        return this;
    }
}
