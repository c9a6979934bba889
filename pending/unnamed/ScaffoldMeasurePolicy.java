/*
 * Measures a scaffold-style screen in one subcomposition pass and hands the results to a
 * ScaffoldState for placement. Each slot is subcomposed under its own ScaffoldSlot key, and the
 * tallest or widest placeable of a slot stands for the whole slot. FAB and snackbar bottom offsets
 * are derived from the bar, FAB and inset sizes. The content padding is written into offsetState
 * before the main content is subcomposed, so the content reads this pass's padding. The layout
 * always takes the full max width and height of the incoming constraints.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

// Scaffold 的测量策略：依次测量顶栏、Snackbar、FAB、底栏和主内容，再统一布局
public final class ScaffoldMeasurePolicy implements SuspendFunction2 {
    public final WindowInsetsHolder windowInsets;
    public final ComposableLambdaImpl topBarSlot;
    public final ComposableLambdaImpl snackbarSlot;
    public final ComposableLambdaImpl fabSlot;
    /**
     * This value sets the FAB's horizontal position: 0 is start, 2 or 3 is end, and any other
     * value is centered. Value 3 also stops the FAB offset from stacking on the bottom bar.
     */
    public final byte fabPlacement;
    public final ComposableLambdaImpl bottomBarSlot;
    /**
     * This holder is shared with the content lambda. invoke writes the padding into its state
     * before subcomposing the content.
     */
    public final OffsetHolder offsetState;
    public final ComposableLambdaImpl contentSlot;

    public ScaffoldMeasurePolicy(WindowInsetsHolder windowInsets, ComposableLambdaImpl topBarSlot, ComposableLambdaImpl snackbarSlot, ComposableLambdaImpl fabSlot, int fabPlacement, ComposableLambdaImpl bottomBarSlot, OffsetHolder offsetState, ComposableLambdaImpl contentSlot) {
        this.windowInsets = windowInsets;
        this.topBarSlot = topBarSlot;
        this.snackbarSlot = snackbarSlot;
        this.fabSlot = fabSlot;
        this.fabPlacement = (byte) fabPlacement;
        this.bottomBarSlot = bottomBarSlot;
        this.offsetState = offsetState;
        this.contentSlot = contentSlot;
    }

    @Override
    public final Object invoke(Object scope, Object arg) {
        SubcomposeScope subcompose = (SubcomposeScope) scope;
        Constraints scaffoldConstraints = (Constraints) arg;
        long constrs = scaffoldConstraints.value;
        int scaffoldMaxWidth = Constraints.getMaxWidth(constrs);
        int scaffoldMaxHeight = Constraints.getMaxHeight(constrs);

        // 子项测量用的约束：最小宽高置为 0
        long childrenMaxConstraints = Constraints.b(0, 0, 0, 0, 10, constrs);

        LayoutDirection layoutDirection = subcompose.getLayoutDirection();
        // Insets are read once here in pixels. The bottom inset is read again later for the FAB
        // and snackbar fallbacks.
        int insetLeft = windowInsets.getLeft(subcompose, layoutDirection);
        int insetRight = windowInsets.getRight(subcompose, subcompose.getLayoutDirection());
        int insetBottom = windowInsets.getBottom(subcompose);

        // === 1) Top bar ===
        Object topBarObj = ScaffoldSlot.TopBar;
        // Each slot uses a distinct ScaffoldSlot key, so the composition of one slot is kept apart
        // from the others.
        List topBarMeasurables = subcompose.subcompose(topBarSlot, topBarObj);
        ArrayList topBarPlaceables = new ArrayList(((Collection) topBarMeasurables).size());
        int tbCount = ((Collection) topBarMeasurables).size();
        for (int i = 0; i < tbCount; i++) {
            Placeable item = ((Measurable) topBarMeasurables.get(i)).measure(childrenMaxConstraints);
            topBarPlaceables.add(item);
        }
        Placeable topBarPlaceable = null;
        // Keeps the tallest top-bar placeable. A tie keeps the earlier one, because only a
        // strictly greater height replaces it; heights [56, 64, 64] pick index 1. An empty list
        // leaves the placeable null and the height 0.
        if (!topBarPlaceables.isEmpty()) {
            Object tbFirst = topBarPlaceables.get(0);
            int tpH = ((Placeable) tbFirst).height;
            int tbLastIdx = topBarPlaceables.size() - 1;
            if (1 <= tbLastIdx) {
                int k = 1;
                while (true) {
                    Object m = topBarPlaceables.get(k);
                    int mh = ((Placeable) m).height;
                    if (tpH < mh) {
                        tpH = mh;
                        tbFirst = m;
                    }
                    if (k == tbLastIdx) break;
                    k++;
                }
            }
            topBarPlaceable = (Placeable) tbFirst;
        }
        int topBarMaxHeight = topBarPlaceable != null ? topBarPlaceable.height : 0;

        // === 2) Snackbar ===
        Object snackbarObj = ScaffoldSlot.Snackbar;
        List snackbarMeasurables = subcompose.subcompose(snackbarSlot, snackbarObj);
        ArrayList snackbarPlaceables = new ArrayList(((Collection) snackbarMeasurables).size());
        int snackCount = ((Collection) snackbarMeasurables).size();
        for (int i = 0; i < snackCount; i++) {
            Measurable mm = (Measurable) snackbarMeasurables.get(i);
            // These constraints take the negated sum of both side insets and the negated bottom
            // inset as arguments alongside childrenMaxConstraints. They are rebuilt for each child
            // but are the same every time.
            long snackConstrs = ConstraintsFactory.create(-insetLeft - insetRight, childrenMaxConstraints, -insetBottom);
            Placeable item = mm.measure(snackConstrs);
            snackbarPlaceables.add(item);
        }
        Placeable snackbarPlaceable = null;
        if (!snackbarPlaceables.isEmpty()) {
            Object sbFirst = snackbarPlaceables.get(0);
            int sbH = ((Placeable) sbFirst).height;
            int sbLastIdx = snackbarPlaceables.size() - 1;
            if (1 <= sbLastIdx) {
                int k = 1;
                while (true) {
                    Object m = snackbarPlaceables.get(k);
                    int mh = ((Placeable) m).height;
                    if (sbH < mh) {
                        sbFirst = m;
                        sbH = mh;
                    }
                    if (k == sbLastIdx) break;
                    k++;
                }
            }
            snackbarPlaceable = (Placeable) sbFirst;
        }
        // A missing snackbar gives height 0, and that zero later turns off the snackbar offset
        // entirely.
        int snackbarMaxHeight = snackbarPlaceable != null ? snackbarPlaceable.height : 0;
        int snackbarMaxWidth = 0;
        // The widest snackbar is searched separately from the tallest, so the width and height can
        // come from different placeables.
        if (!snackbarPlaceables.isEmpty()) {
            Object swFirst = snackbarPlaceables.get(0);
            int swW = ((Placeable) swFirst).width;
            int swLastIdx = snackbarPlaceables.size() - 1;
            if (1 <= swLastIdx) {
                int k = 1;
                while (true) {
                    Object m = snackbarPlaceables.get(k);
                    int mw = ((Placeable) m).width;
                    if (swW < mw) {
                        swW = mw;
                        swFirst = m;
                    }
                    if (k == swLastIdx) break;
                    k++;
                }
            }
            snackbarMaxWidth = ((Placeable) swFirst).width;
        }

        // === 3) FAB ===
        Object fabObj = ScaffoldSlot.Fab;
        List fabMeasurables = subcompose.subcompose(fabSlot, fabObj);
        ArrayList fabPlaceables = new ArrayList(((Collection) fabMeasurables).size());
        int fabCount = ((Collection) fabMeasurables).size();
        for (int i = 0; i < fabCount; i++) {
            Measurable mm = (Measurable) fabMeasurables.get(i);
            long fabConstrs = ConstraintsFactory.create(-insetLeft - insetRight, childrenMaxConstraints, -insetBottom);
            Placeable item = mm.measure(fabConstrs);
            boolean valid = true;
            // FAB placeables with zero width or zero height are dropped. A slot with only such
            // items therefore yields no fabLayout and no FAB bottom offset, while the filtered
            // list still reaches ScaffoldState.
            if (item.height == 0) valid = false;
            if (item.width == 0) valid = false;
            if (valid) fabPlaceables.add(item);
        }
        FabLayout fabLayout = null;
        if (!fabPlaceables.isEmpty()) {
            Object fbFirst = fabPlaceables.get(0);
            int fbW = ((Placeable) fbFirst).width;
            int fbLastIdx = fabPlaceables.size() - 1;
            if (1 <= fbLastIdx) {
                int k = 1;
                while (true) {
                    Object m = fabPlaceables.get(k);
                    int mw = ((Placeable) m).width;
                    if (fbW < mw) {
                        fbW = mw;
                        fbFirst = m;
                    }
                    if (k == fbLastIdx) break;
                    k++;
                }
            }
            Placeable fabWMax = (Placeable) fbFirst;
            // The widest and the tallest FAB are found independently, so fabXMax and fabYMax may
            // belong to different placeables.
            int fabXMax = fabWMax.width;

            Object fbHFirst = fabPlaceables.get(0);
            int fbH = ((Placeable) fbHFirst).height;
            int fbHLastIdx = fabPlaceables.size() - 1;
            if (1 <= fbHLastIdx) {
                int k = 1;
                while (true) {
                    Object m = fabPlaceables.get(k);
                    int mh = ((Placeable) m).height;
                    if (fbH < mh) {
                        fbH = mh;
                        fbHFirst = m;
                    }
                    if (k == fbHLastIdx) break;
                    k++;
                }
            }
            Placeable fabHMax = (Placeable) fbHFirst;
            int fabYMax = fabHMax.height;

            LayoutDirection ltr = LayoutDirection.Ltr;
            LayoutDirection layoutDirection2 = subcompose.getLayoutDirection();
            int fabOffsetX;
            byte fab = fabPlacement;
            // Placement 0 is the start side, which is the left in LTR and the right in RTL.
            // Placements 2 and 3 mirror this onto the end side.
            if (fab == 0) {
                if (layoutDirection2 == ltr) {
                    // Start edge in LTR: 16 dp plus the left inset. With toPx(16) = 48 and no
                    // inset, x is 48.
                    int starDp = subcompose.toPx(16.0f);
                    fabOffsetX = starDp + insetLeft;
                } else {
                    int dp = subcompose.toPx(16.0f);
                    // Right edge: for width 1080, toPx(16) = 48, FAB width 168 and no right inset,
                    // x = 1080 - 48 - 168 = 864.
                    fabOffsetX = scaffoldMaxWidth - dp - fabXMax - insetRight;
                }
            } else if (fab == 2 || fab == 3) {
                if (layoutDirection2 == ltr) {
                    int dp = subcompose.toPx(16.0f);
                    fabOffsetX = scaffoldMaxWidth - dp - fabXMax - insetRight;
                } else {
                    int starDp = subcompose.toPx(16.0f);
                    fabOffsetX = starDp + insetLeft;
                }
            } else {
                // centered
                int content = scaffoldMaxWidth - fabXMax + insetLeft - insetRight;
                // This centers the FAB between the side insets. With width 1080, FAB width 168 and
                // no insets, x = (1080 - 168) / 2 = 456. Integer division drops any odd half
                // pixel.
                fabOffsetX = content / 2;
            }
            fabLayout = new FabLayout(fabOffsetX, fabYMax, (byte) 1);
        }

        // === 4) Bottom bar ===
        Object bbObj = ScaffoldSlot.BottomBar;
        List bottomBarMeasurables = subcompose.subcompose(bottomBarSlot, bbObj);
        ArrayList bottomBarPlaceables = new ArrayList(((Collection) bottomBarMeasurables).size());
        int bbCount = ((Collection) bottomBarMeasurables).size();
        for (int i = 0; i < bbCount; i++) {
            Placeable item = ((Measurable) bottomBarMeasurables.get(i)).measure(childrenMaxConstraints);
            bottomBarPlaceables.add(item);
        }
        Placeable bottomBarPlaceable = null;
        if (!bottomBarPlaceables.isEmpty()) {
            Object bbFirst = bottomBarPlaceables.get(0);
            int bbH = ((Placeable) bbFirst).height;
            int bbLastIdx = bottomBarPlaceables.size() - 1;
            if (1 <= bbLastIdx) {
                int k = 1;
                while (true) {
                    Object m = bottomBarPlaceables.get(k);
                    int mh = ((Placeable) m).height;
                    if (bbH < mh) {
                        bbH = mh;
                        bbFirst = m;
                    }
                    if (k == bbLastIdx) break;
                    k++;
                }
            }
            bottomBarPlaceable = (Placeable) bbFirst;
        }
        // The height is boxed so that a missing bar (null) differs from a bar of height 0. The
        // later branches test for null, not zero.
        Integer bottomBarMaxHeight = bottomBarPlaceable != null ? Integer.valueOf(bottomBarPlaceable.height) : null;

        // === 5) FAB and snackbar bottom offsets ===
        Integer fabYEnd = null;
        if (fabLayout != null) {
            int yBase = fabLayout.offsetY;
            // With a bottom bar and any placement except 3, the FAB sits above the bar: offsetY +
            // bar height + 16 dp. For example, 168 + 240 + 48 = 456.
            if (bottomBarMaxHeight != null && fabPlacement != 3) {
                int fp = yBase + bottomBarMaxHeight.intValue();
                int dp = subcompose.toPx(16.0f);
                fabYEnd = fp + dp;
            } else {
                // With placement 3 or no bottom bar, the bar is ignored and the result is offsetY
                // + 16 dp + bottom inset. For example, 168 + 48 + 66 = 282.
                int dp = subcompose.toPx(16.0f);
                yBase = dp + yBase;
                int insetBottomEnd = this.windowInsets.getBottom(subcompose);
                fabYEnd = yBase + insetBottomEnd;
            }
        }

        int snackbarYEnd = 0;
        // A zero-height snackbar keeps offset 0. Otherwise the snackbar stacks above the FAB
        // offset when one exists, else above the bottom bar height, else above the bottom inset.
        // With the numbers above and a 144 px snackbar, 456 + 144 = 600.
        if (snackbarMaxHeight != 0) {
            int anchor = fabYEnd != null ? fabYEnd.intValue() : (bottomBarMaxHeight != null ? bottomBarMaxHeight.intValue() : this.windowInsets.getBottom(subcompose));
            snackbarYEnd = anchor + snackbarMaxHeight;
        }

        // Content padding from the bars and insets, published through offsetState before the content is composed
        ScaffoldDimens scaffoldDimens = new ScaffoldDimens(windowInsets, subcompose);
        // The default is used only when no top bar was composed. A composed top bar, even one of
        // height 0, gives its pixel height converted to dp.
        float topPadding = topBarPlaceables.isEmpty()
                ? scaffoldDimens.getTopBarDefault()
                : subcompose.toDp(topBarMaxHeight);
        // Without a bottom bar, the ScaffoldDimens fallback is used. The FAB and snackbar offsets
        // never enter this padding.
        float bottomPadding = bottomBarMaxHeight != null
                ? subcompose.toDp(bottomBarMaxHeight.intValue())
                : scaffoldDimens.getFabDefault();
        float startPadding = LazyListContentKt.startPadding(scaffoldDimens, subcompose.getLayoutDirection());
        float endPadding = LazyListContentKt.endPadding(scaffoldDimens, subcompose.getLayoutDirection());
        LazyItemProvider provider = new LazyItemProvider(startPadding, topPadding, endPadding, bottomPadding);
        // If this write happened after the content was subcomposed, the content lambda would read
        // the padding value left in offsetState from before this pass.
        offsetState.state.setValue(provider);

        // === 6) Content (with captured offsetState) ===
        ContentSlotLambda contentLambda = new ContentSlotLambda(contentSlot, offsetState, (byte) 0);
        // A new content lambda, wrapping contentSlot together with offsetState, is built on every
        // measure pass.
        ComposableLambdaImpl contentSlotComposable = new ComposableLambdaImpl(-278021671, true, contentLambda);

        Object contentSlotId = ScaffoldSlot.MainContent;
        List contentMeasurables = subcompose.subcompose(contentSlotComposable, contentSlotId);
        ArrayList contentPlaceables = new ArrayList(((Collection) contentMeasurables).size());
        int cCount = ((Collection) contentMeasurables).size();
        for (int i = 0; i < cCount; i++) {
            // Content is measured with the same loose constraints as the bars, so bar heights do
            // not shrink it. Spacing around the bars reaches the content only through the padding
            // in offsetState.
            Placeable item = ((Measurable) contentMeasurables.get(i)).measure(childrenMaxConstraints);
            contentPlaceables.add(item);
        }

        // === 7) Build state and final layout ===
        ScaffoldState state = new ScaffoldState(
                topBarPlaceables,
                contentPlaceables,
                snackbarPlaceables,
                fabLayout,
                bottomBarPlaceables,
                scaffoldMaxWidth,
                snackbarMaxWidth,
                windowInsets,
                subcompose,
                scaffoldMaxHeight,
                snackbarYEnd,
                fabPlaceables,
                fabYEnd,
                bottomBarMaxHeight
        );

        // ScaffoldState is passed as the last layout argument and carries every placeable list
        // plus the computed offsets, so it does the placing.
        Object result = subcompose.layout(
                scaffoldMaxWidth,
                scaffoldMaxHeight,
                PlacementHelper.NO_ALIGNMENT,
                state
        );
        return result;
    }
}
