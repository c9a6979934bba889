package unnamed;

/** A finished image load and its priority (SuspendCaseLambda case 3 matches states of at most a captured priority). */
public final class ImageLoadSuccess implements ImageLoadState {
    public final int priority;

    public ImageLoadSuccess(int priority) {
        this.priority = priority;
    }
}
