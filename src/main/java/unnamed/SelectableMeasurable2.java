package unnamed;

/** Stand-in: the library object ActionDispatcher2's case 16 releases the owner of once closure is scheduled. */
public abstract class SelectableMeasurable2 {
    public ReleasableHandle owner;

    public abstract boolean isClosureScheduled();
}
