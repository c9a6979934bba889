/*
 * Measures a tab indicator whose width and x offset follow the selected tab. The first measure
 * only records the selected tab's left edge and width. Later measures create AnimatedValueHolders
 * from those recorded values and launch an IndicatorAnimateTask whenever the target changes. The
 * child is then sized and placed using the animations' current values. An empty tab list yields a
 * zero-size layout with nothing placed.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;
import androidx.compose.runtime.MutableState;

public final class SliderMeasurePolicy extends Modifier.Node implements MeasureNode {
   public int selectedIndex;

   public MutableState itemsState;

   public boolean useEndOffset;

   public DpValue startOffset;

    public DpValue endOffset;

    public AnimationSpecBase easing;

    public AnimatedValueHolder startAnimation;

    public AnimatedValueHolder endAnimation;

    @Override
    public final MeasureOutcome measure(ImageFactory scope, IndexMapper measurable, long constraints) {
        VectorConverterSpec converter = ComposeUpdateFlagsKt.dpConverter;
        boolean empty = ((List) this.itemsState.getValue()).isEmpty();
        EmptyMapValue emptyMap = EmptyMapValue.INSTANCE;
        if (empty) {
            return scope.createBitmap(0, 0, emptyMap, new Voice2((byte) 5));
        }
        // selectedIndex must be within the list, otherwise List.get throws
        // IndexOutOfBoundsException.
        boolean useEnd = this.useEndOffset;
        MutableState items = this.itemsState;
        // useEndOffset chooses the tab's contentWidth over its full width as the indicator width.
        float endDp = useEnd
                ? ((TabBounds) ((List) items.getValue()).get(this.selectedIndex)).contentWidth
                : ((TabBounds) ((List) items.getValue()).get(this.selectedIndex)).width;
        DpValue currentEnd = this.endOffset;
        if (currentEnd != null) {
            AnimatedValueHolder localEndAnimation = this.endAnimation;
            if (localEndAnimation == null) {
                localEndAnimation = new AnimatedValueHolder(currentEnd, converter, null, 12);
                this.endAnimation = localEndAnimation;
            }
            // A new task starts only when the target differs from the animation's current target,
            // so repeated measures of the same tab launch nothing.
            if (!DpValue.sameValue(endDp, ((DpValue) localEndAnimation.targetValueState.getValue()).value)) {
                CoroutineBuilders.launch(this.getCoroutineScope(), null, null, new IndicatorAnimateTask(localEndAnimation, endDp, this, null, (byte) 0), 3);
            }
        } else {
            // First measure: the width is stored without animating, so endAnimation stays null and
            // the raw value is used below.
            this.endOffset = new DpValue(endDp);
        }

        float startDp = ((TabBounds) ((List) this.itemsState.getValue()).get(this.selectedIndex)).left;
        DpValue currentStart = this.startOffset;
        if (currentStart != null) {
            AnimatedValueHolder localStartAnimation = this.startAnimation;
            if (localStartAnimation == null) {
                localStartAnimation = new AnimatedValueHolder(currentStart, converter, null, 12);
                this.startAnimation = localStartAnimation;
            }
            if (!DpValue.sameValue(startDp, ((DpValue) localStartAnimation.targetValueState.getValue()).value)) {
                CoroutineBuilders.launch(this.getCoroutineScope(), null, null, new IndicatorAnimateTask(localStartAnimation, startDp, this, null, (byte) 1), 3);
            }
        } else {
            this.startOffset = new DpValue(startDp);
        }

        LayoutDirection layoutDir = scope.getLayoutDirection();
        AnimatedValueHolder startAnim = this.startAnimation;
        if (layoutDir == LayoutDirection.Ltr) {
            if (startAnim != null) {
                startDp = ((DpValue) startAnim.currentValue()).value;
            }
        } else {
            // In right-to-left layouts the animated value is taken first and then negated, so 40dp
            // becomes -40dp.
            if (startAnim != null) {
                startDp = ((DpValue) startAnim.currentValue()).value;
            }
            // Mirror the offset for right-to-left layouts.
            startDp = -startDp;
        }
        AnimatedValueHolder endAnim = this.endAnimation;
        if (endAnim != null) {
            endDp = ((DpValue) endAnim.currentValue()).value;
        }
        // Both width arguments get the same pixel value, so the child is measured at exactly the
        // indicator width; for example, 80dp at density 2 gives 160px.
        PlacedResult placeable = measurable.getLayout(ConstraintsUtil.copy(scope.roundToPx(endDp), scope.roundToPx(endDp), 0, 0, 12, constraints));
        return scope.createBitmap(placeable.width, placeable.height, emptyMap, new IndicatorPlacement(placeable, startDp, (byte) 3));
    }
}
