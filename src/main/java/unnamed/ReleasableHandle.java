package unnamed;

/** Stand-in: a Releasable that can release itself (ActionDispatcher2 cases 1 and 16). */
public interface ReleasableHandle extends Releasable {
    void release();
}
