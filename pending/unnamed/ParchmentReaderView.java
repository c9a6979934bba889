/*
 * Reader view settings holder. The constructor stores the pager, paging mode, zoom scale, bounds
 * and animation flag, sets enabled, clipped and locked to true, and builds the edge-transition
 * helpers. onReset and onAttach both launch a fresh tag-0 EditorStateUpdater through
 * CoroutineUtils.run.
 */
package unnamed;

public final class ParchmentReaderView extends ParchmentViewBase implements GestureCallbacks, ZoomCallbacks {

    /**
     * Not set by the constructor, so it starts null; the same holds for the other non-final
     * handler and state fields.
     */
    public PageController pageController;
    public final boolean isEnabled;
    public ZoomHandler zoomHandler;
    public final float scale;
    public final EdgeTransition leftEdgeTransition;
    public GestureHandler gestureHandler;
    public final boolean isPaged;
    public OverlayState overlayState;
    public final ReaderBounds bounds;
    public final EditorStateUpdater rightEdgeTransition;
    public ScrollState scrollState;
    public final boolean isAnimating;
    public final ReaderPager pager;
    public final boolean isClipped;
    public final boolean isLocked;

    public ParchmentReaderView(ReaderPager pager, boolean isPaged, float zoomScale, ReaderBounds bounds, RequestFactory requestFactory, boolean isAnimating) {
        this.pager = pager;
        this.isPaged = isPaged;
        this.scale = zoomScale;
        this.bounds = bounds;
        this.isEnabled = true;
        this.isAnimating = isAnimating;
        this.isClipped = true;
        this.isLocked = true;
        this.leftEdgeTransition = new EdgeTransition(this, (byte) 0);
        new EdgeTransition(this, (byte) 2);
        new EdgeTransition(this, (byte) 1);
        // Despite its name this field holds an EditorStateUpdater with tag 1, not an
        // EdgeTransition.
        this.rightEdgeTransition = new EditorStateUpdater(this, (byte) 1);
    }

    @Override
    public final void onReset() {
        // A new updater is built on every call rather than reused.
        CoroutineUtils.run(this, new EditorStateUpdater(this, (byte) 0));
    }

    @Override
    public final void onAttach() {
        // Attaching runs the identical tag-0 update that onReset runs.
        CoroutineUtils.run(this, new EditorStateUpdater(this, (byte) 0));
    }
}
