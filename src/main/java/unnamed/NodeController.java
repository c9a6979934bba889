package unnamed;

/**
 * Stand-in: the library node that ActionDispatcher2's cases 0 and 20-26 act on (apparently Compose UI's layout node as
 * its snapshot observer's commit lambdas see it), with the members they call; no app code makes one.
 */
public interface NodeController {
    boolean isMounted();

    void reset();

    void setActive(boolean active);

    void setVisible(boolean visible);

    void reportError(Throwable error);

    void commit(boolean force, boolean schedule, boolean invalidate);

    void cancel(boolean force, boolean schedule, boolean invalidate);

    /** The call with all three flags left at their defaults (false), as the mask 7 says. */
    static void commit$default(NodeController controller, boolean force, int mask) {
        controller.commit(false, false, false);
    }

    static void cancel$default(NodeController controller, boolean force, int mask) {
        controller.cancel(false, false, false);
    }
}
