/*
 * Runs one of two editor updates, chosen by the mode byte fixed at construction. Mode 0 keeps a
 * GestureNode child on the ParchmentReaderView in step with whether a SelectionController is
 * found. Any other mode returns a TransformHandler cached in the editor's overlayState. That
 * handler is rebuilt only when the motion scheme, the ZoomState or the SelectionController differ
 * from the values stored beside it. The editor owns all of this state, and its rightEdgeTransition
 * and leftEdgeTransition fields are themselves instances of this class.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class EditorStateUpdater
        implements Function0 {
    public final byte mode;
    public final ParchmentReaderView editor;

    public EditorStateUpdater(ParchmentReaderView ParchmentReaderView, byte mode) {
        this.mode = mode;
        editor = ParchmentReaderView;
    }

    @Override
    public final Object invoke() {
        byte modeVar = mode;
        ParchmentReaderView editor = this.editor;
        switch (modeVar) {
            case 0:
                // With no controller the node is detached and the field is nulled, so a later call
                // that finds a controller builds a fresh node instead of reusing the old one.
                SelectionController selectionController = (SelectionController) rc3.s(editor, EditorKeys.SelectionKey);
                GestureNode gestureHandler = editor.gestureHandler;
                if (selectionController == null) {
                    if (gestureHandler != null) {
                        editor.removeChild(gestureHandler);
                    }
                    editor.gestureHandler = null;
                } else {
                    // A node that is already attached is kept as is; only a missing one is built,
                    // with a GestureListener wired to the pager and the right-edge transition.
                    if (gestureHandler == null) {
                        PageNavigator pageController = editor.pager;
                        EditorStateUpdater transformHandler = editor.rightEdgeTransition;
                        EasingCurve easing = Easings.Standard;
                        GestureNode gestureNode = new GestureNode();
                        GestureListener gestureListener = new GestureListener(pageController, transformHandler);
                        gestureNode.addChild(gestureListener);
                        editor.addChild(gestureNode);
                        editor.gestureHandler = gestureNode;
                    }
                }

                return Unit.INSTANCE;
            default:
                // themeValues is dereferenced at once, so the THEME lookup must not give null
                // here.
                ThemeValues themeValues = (ThemeValues) rc3.s(editor, ThemeKeys.THEME);
                MotionSettings motionScheme = themeValues.motionScheme;
                ZoomState zoomState = (ZoomState) rc3.s(editor, EditorKeys.ZoomKey);
                SelectionController zoomController = (SelectionController) rc3.s(editor, EditorKeys.SelectionKey);
                TransformHandler scaleState = editor.overlayState;

                // Rebuild the handler when it is missing or any of its inputs changed
                if (scaleState == null || !in2.m(editor.scrollState, zoomState) || !in2.m(editor.zoomHandler, zoomController) || !in2.m(editor.pageController, motionScheme)) {
                    // Each of the four editor flags picks either a new animator or a shared
                    // fallback; for example, isEnabled false with isLocked true gives zc4.F for
                    // scrolling and a new BoundsAnimatorImpl for bounds.
                    ScrollAnimator SmoothScroll = null;
                    if (editor.isEnabled) {
                        SmoothScroll = new SmoothScroll();
                    } else {
                        SmoothScroll = zc4.F;
                    }

                    PanAnimator noPan = null;
                    if (editor.isAnimating) {
                        // getClass throws NullPointerException on a null zoomState, so the
                        // animating branch needs a ZoomState.
                        zoomState.getClass();
                        noPan = new PanAnimatorImpl();
                    } else {
                        noPan = AppHelper.NO_PAN;
                    }

                    ScaleAnimator Modifier_scale = null;
                    if (editor.isClipped) {
                        Modifier_scale = new SmoothScale();
                    } else {
                        Modifier_scale = tb2.P;
                    }

                    BoundsAnimator noBnds = null;
                    if (editor.isLocked) {
                        noBnds = new BoundsAnimatorImpl();
                    } else {
                        noBnds = zc4.E;
                    }

                    Pager pageControllerVal = editor.isPaged;
                    TransitionProvider scaleStateVal = editor.scale;
                    EditorStateUpdater EditorStateUpdater = editor.leftEdgeTransition;
                    scaleState = new TransformHandler(pageControllerVal, scaleStateVal, EditorStateUpdater, SmoothScroll, noPan, Modifier_scale, noBnds);
                    // Storing the inputs next to the handler is what lets the next call skip the
                    // rebuild.
                    editor.overlayState = scaleState;
                    editor.scrollState = zoomState;
                    editor.zoomHandler = zoomController;
                    editor.pageController = motionScheme;
                }
                return scaleState;

        }
    }
}
