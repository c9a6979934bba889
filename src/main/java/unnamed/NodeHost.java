package unnamed;

/**
 * Stand-in: the library object that ActionDispatcher2's cases 0 and 1 (library lambdas the minifier merged with the
 * shelf queries) take, with the members they use; no app code makes one.
 */
public abstract class NodeHost {
    public NodeController layoutNode;
    public Releasable releasable;

    public abstract boolean isEnabled();

    public abstract void setEnabled(boolean enabled);
}
