/*
 * Measures a child for a transition between EnterExitPhase states, sizing it through anchor
 * animations, and remembers the size seen in the lookahead pass so the main pass can animate from
 * it. The constructor wires up a ScrollBehaviorNode, which getDelegate returns, and two drag
 * listeners. onPlaced writes coordinates into the shared ScrollStateHolder, and onReset forgets
 * the recorded size. measure settles the active Target, builds the fade, scale, origin and anchor
 * animations, and hands every result to a MeasureResultFactory.
 */
package unnamed;

public final class VoiceSessionController extends BaseNode implements MeasuringNode, PlacementAwareNode {
    public final ScrollBehaviorNode scrollBehavior;
    public final DragListener startDragListener;
    public final DragListener endDragListener;
    public EngineState engineState;
    public Anchor startAnchor;
    public Anchor middleAnchor;
    public Anchor endAnchor;
    public StartSource startSource;
    public EndSource endSource;
    public Action isVisibleProvider;
    public NodeLayoutParams layoutParams;
    public ScrollStateHolder scrollState;
    public Target activeTarget;
    /**
     * Holds the lookahead width in the upper 32 bits and the height in the lower 32. It starts at,
     * and onReset restores, a value that measure checks with PackedSizes.isSpecified before using
     * it.
     */
    public long lastOffset = -9223372034707292160L;

    public VoiceSessionController(EngineState engineState, Anchor startAnchor, Anchor middleAnchor, Anchor endAnchor, StartSource startSource, EndSource endSource, ScrollStateHolder scrollState, Action isVisibleProvider, NodeLayoutParams layoutParams) {
        super((byte) 1);
        this.engineState = engineState;
        this.startAnchor = startAnchor;
        this.middleAnchor = middleAnchor;
        this.endAnchor = endAnchor;
        this.startSource = startSource;
        this.endSource = endSource;
        this.isVisibleProvider = isVisibleProvider;
        this.layoutParams = layoutParams;
        this.scrollState = scrollState;

        // The scroll behavior node is initialized with the same ScrollStateHolder that onPlaced
        // writes to, and it is the object getDelegate returns.
        ScrollBehaviorNode scrollBehaviorNode = new ScrollBehaviorNode(NodeDefaults.DEFAULT);
        scrollBehaviorNode.initialize(NodeDefaults.DEFAULT, scrollState);
        this.scrollBehavior = scrollBehaviorNode;
        LayoutConstraints.create(0, 0, 0, 0, 15);
        // In measure, the start listener is passed to startAnchor.animate and the end listener to
        // endAnchor.animate.
        this.startDragListener = new DragListener(this, (byte) 0);
        this.endDragListener = new DragListener(this, (byte) 1);
    }

    @Override
    public final void onReset() {
        this.lastOffset = -9223372034707292160L;
    }

    @Override
    public final DrawUtil getDelegate() {
        return this.scrollBehavior;
    }

    @Override
    public final void onPlaced(PlacedCoordinates coordinates) {
        this.scrollState.coordinates = coordinates;
    }

    public final Target resolveActiveTarget() {
        Target target;
        // While the segment moves from PreEnter to Visible, the start side's entry wins; otherwise
        // the end side's entry wins. Either way the other side is the fallback, and null comes
        // back only when neither side has an entry.
        if (this.engineState.getSegment().isTransitioningBetween(EnterExitPhase.PreEnter, EnterExitPhase.Visible)) {
            TargetEntry cn0Var2 = this.startSource.side.entry;
            if (cn0Var2 != null) {
                target = cn0Var2.target;
            } else {
                TargetEntry cn0Var3 = this.endSource.side.entry;
                if (cn0Var3 != null) {
                    target = cn0Var3.target;
                } else {
                    target = null;
                }
            }
        } else {
            TargetEntry cn0Var = this.endSource.side.entry;
            if (cn0Var != null) {
                target = cn0Var.target;
            } else {
                TargetEntry cn0Var2 = this.startSource.side.entry;
                if (cn0Var2 != null) {
                    target = cn0Var2.target;
                } else {
                    target = null;
                }
            }
        }
        return target;
    }

    @Override
    public final MeasureOutcome measure(ImageFactory imageFactory, IndexMapper indexMapper, long j) {
        FontInfo qk2;
        AnimatedValueState lambdaCapture;
        AnimatedValueState lambdaCapture2;
        // activeTarget is cleared once the current and target states match. During a transition it
        // is resolved only while it is null, so it stays fixed for the whole transition, and
        // FALLBACK stands in when no side has an entry.
        if (this.engineState.getCurrentState() == this.engineState.targetState.getValue()) {
            activeTarget = null;
        } else if (activeTarget == null) {
            Target resolved = resolveActiveTarget();
            activeTarget = resolved == null ? Targets.FALLBACK : resolved;
        }
        // In the lookahead pass the child is laid out at its own measured size, and that size is
        // packed into lastOffset. For example, width 100 and height 50 give (100 << 32) | 50,
        // which the shift and mask below unpack back to 100 and 50.
        if (imageFactory.isLookingAhead()) {
            qk2 = indexMapper.getLayout(j);
            lastOffset = (long) qk2.width << 32 | qk2.height & 4294967295L;
            return imageFactory.createBitmap((int) (lastOffset >> 32), (int) (lastOffset & 4294967295L),
                    EmptyAlignmentLines.EMPTY,
                    new PlacementAction(qk2, (byte) 9));
        }
        // When the visibility provider answers false, the child is laid out at its own size with
        // no animations, and lastOffset is left untouched.
        if (!(Boolean) this.isVisibleProvider.invoke()) {
            qk2 = indexMapper.getLayout(j);
            return imageFactory.createBitmap(qk2.width, qk2.height, EmptyAlignmentLines.EMPTY, new PlacementAction(qk2, (byte) 10));
        }
        NodeLayoutParams w1 = layoutParams;
        Anchor a1 = w1.fadeAnimation;
        ScrollStateHolder b = w1.scrollState;
        Anchor c = w1.scaleAnimation;
        EngineState d = w1.engineState;
        StartSource e1 = w1.startSource;
        EndSource f = w1.endSource;
        Side a2 = f.side;
        Anchor g = w1.originAnimation;
        // Fade and scale animations are built only for anchors present in layoutParams, and their
        // start values come from scrollState's stored values when it has any.
        if (a1 == null) {
            lambdaCapture = null;
        } else {
            lambdaCapture = a1.animate(new ComputeLambda(e1, f, (byte) 1),
                    b.hasValues() ? Float.valueOf(b.fadeValue) : null, null,
                    new ComputeLambda(e1, f, (byte) 2));
        }
        if (c == null) {
            lambdaCapture2 = null;
        } else {
            lambdaCapture2 = c.animate(new ComputeLambda(e1, f, (byte) 3),
                    b.hasValues() ? Float.valueOf(b.scaleValue) : null, b.scaleSpec,
                    new ComputeLambda(e1, f, (byte) 0));
        }
        // Entering prefers the start side's bounds, otherwise the end side's bounds come first.
        PackedLong f1;
        if (d.getCurrentState() == EnterExitPhase.PreEnter) {
            Bounds targetBounds = e1.side.bounds;
            if (targetBounds != null) {
                f1 = new PackedLong(targetBounds.size);
            } else {
                targetBounds = a2.bounds;
                f1 = targetBounds != null ? new PackedLong(targetBounds.size) : null;
            }
        } else {
            Bounds targetBounds = a2.bounds;
            if (targetBounds != null) {
                f1 = new PackedLong(targetBounds.size);
            } else {
                targetBounds = e1.side.bounds;
                f1 = targetBounds != null ? new PackedLong(targetBounds.size) : null;
            }
        }
        AnimatedValueState cg2;

        // The origin animation starts from the stored origin value when there is one, and it
        // receives the chosen bounds size f1, which is null when neither side has bounds.
        if (g == null) {
            cg2 = null;
        } else {
            CubicSeparatorFunction gi = new CubicSeparatorFunction((byte) 5);
            PackedLong packedLong = null;
            if (b.hasValues()) {
                long j2 = b.originValue;
                packedLong = new PackedLong(j2);
            }
            cg2 = g.animate(gi, packedLong, null, new LambdaCapture(f1, e1, f, (byte) 14));
        }
        ResultParams hm1 = new ResultParams(b, lambdaCapture, lambdaCapture2, cg2, (byte) 4);
        qk2 = indexMapper.getLayout(j);
        long j3 = (long) qk2.width << 32 | qk2.height & 4294967295L;
        long j4;
        // j4 is the size the anchor animations start from: the lookahead size when one was
        // recorded, otherwise the size just measured (j3).
        if (PackedSizes.isSpecified(lastOffset)) {
            j4 = lastOffset;
        } else {
            j4 = j3;
        }
        AnimatedValueState zt3 = null;

        if (startAnchor != null) {
            OffsetAnimation ts = new OffsetAnimation(this, j4, (byte) 0);
            zt3 = startAnchor.animate(startDragListener, null, null, ts);
        }
        long a3;
        // Without a start anchor the layout size follows the measured size directly; in both cases
        // it is then clamped to the incoming constraints j.
        if (zt3 != null) {
            a3 = ((PackedOffset) zt3.getValue()).packedValue;
        } else {
            a3 = j3;
        }
        long jO = LayoutConstraints.constrain(j, a3);
        PackedSize packedSize = null;
        long jO2;
        if (middleAnchor != null) {
            CubicSeparatorFunction gi = new CubicSeparatorFunction((byte) 12);
            OffsetAnimation ts2 = new OffsetAnimation(this, j4, (byte) 1);
            jO2 = ((PackedSize) middleAnchor.animate(gi, null, null, ts2).getValue()).packedValue;
        } else {
            jO2 = 0L;
        }
        AnimatedValueState cg;
        if (endAnchor == null) {
            cg = null;
        } else {
            // The end anchor's animation starts from the stored size when scrollState has values,
            // and it uses the stored size spec.
            if (scrollState.hasValues()) {
                long j2 = scrollState.sizeValue;
                packedSize = new PackedSize(j2);
            }
            OffsetSpec xn1 = scrollState.sizeSpec;
            OffsetAnimation ts3 = new OffsetAnimation(this, j4, (byte) 2);
            cg = endAnchor.animate(endDragListener, packedSize, xn1, ts3);
        }
        return imageFactory.createBitmap((int) (jO >> 32), (int) (jO & 4294967295L),
                EmptyAlignmentLines.EMPTY,
                new MeasureResultFactory(this, cg, j3, j4, jO, qk2, jO2, hm1));
    }
}
