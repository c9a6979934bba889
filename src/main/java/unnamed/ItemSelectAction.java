package unnamed;

/** Merged change lambda (kind 9): an option list's pick hands the picked item on to onItemClick (no second value). */
public final class ItemSelectAction implements Action2 {
    public final SuspendFunction2 onItemClick;
    public final byte kind;

    public ItemSelectAction(SuspendFunction2 onItemClick, byte kind) {
        this.onItemClick = onItemClick;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        onItemClick.invoke(item, null);
        return kotlin.Unit.INSTANCE;
    }
}
