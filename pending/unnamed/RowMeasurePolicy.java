/*
 * Measures and places children in a horizontal row for Compose layout. Intrinsic width queries add
 * up the children's widths and the gaps between them. Intrinsic height queries first size the
 * unweighted children, then split the leftover width among weighted ones in proportion to weight.
 * Real measurement goes to MeasureHelper.measureRowColumn, and the RowColumnPolicy methods
 * createConstraints, arrange and placeChildren supply the row-specific steps. The arrangement's
 * spacing is converted to pixels on each call, and each child's weight is read through BitmapUtils
 * from its parent data.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

import java.util.Collection;
import java.util.List;

public final class RowMeasurePolicy implements MeasurePolicy, RowColumnPolicy {
    /**
     * Supplies the gap between children, decides positions in arrange, and takes part in equality.
     */
    public final HorizontalArrangement horizontalArrangement;
    /**
     * Within this class it is read only by equals, hashCode and toString, and through this policy
     * instance passed to PlaceChildrenAction.
     */
    public final VerticalBias verticalAlignment;

    public RowMeasurePolicy(HorizontalArrangement horizontalArrangement, VerticalBias verticalAlignment) {
        this.horizontalArrangement = horizontalArrangement;
        this.verticalAlignment = verticalAlignment;
    }

    @Override
    public final int getHeight(MeasureScope measureScope) {
        return measureScope.height;
    }

    @Override
    public final int getWidth(MeasureScope measureScope) {
        return measureScope.width;
    }

    /**
     * Gives the tallest child height at the width each child would get inside the given row width.
     */
    @Override
    public final int maxIntrinsicHeight(LayoutDirectionScope layoutDirectionScope, List list, int width) {
        // Spacing is converted before the empty check, so it is computed even when there are no
        // children.
        int spacing = layoutDirectionScope.roundToPx(this.horizontalArrangement.spacing());
        if (list.isEmpty()) {
            return 0;
        }
        // Gaps between n children count n-1 times and are capped at width; with 3 children, 8 px
        // spacing and width 100 this starts at 16.
        int usedWidth = Math.min((list.size() - 1) * spacing, width);
        Collection collection = (Collection) list;
        int size = collection.size();
        int maxHeight = 0;
        float totalWeight = 0.0f;
        // Unweighted children take their width first; weighted ones share what is left
        for (int index = 0; index < size; index++) {
            IndexMapper child = (IndexMapper) list.get(index);
            float weight = BitmapUtils.weight(BitmapUtils.parentData(child));
            if (weight == 0.0f) {
                // Integer.MAX_VALUE means an unbounded width and is passed on unreduced. Each
                // child is capped by the remainder, so usedWidth never exceeds width. Continuing
                // the example, a child with minimum intrinsic width 30 gets min(30, 84) = 30,
                // leaving usedWidth at 46.
                int remaining = width == Integer.MAX_VALUE ? Integer.MAX_VALUE : width - usedWidth;
                // Unweighted children are sized by their minimum intrinsic width even for this
                // maximum-height query.
                int childWidth = Math.min(child.minIntrinsicWidth(Integer.MAX_VALUE), remaining);
                usedWidth += childWidth;
                maxHeight = Math.max(maxHeight, child.maxIntrinsicHeight(childWidth));
            } else if (weight > 0.0f) {
                totalWeight += weight;
            }
        }
        int widthPerWeight;
        // No child has positive weight here, so the zero is never used as a width.
        if (totalWeight == 0.0f) {
            widthPerWeight = 0;
        } else if (width == Integer.MAX_VALUE) {
            widthPerWeight = Integer.MAX_VALUE;
        } else {
            // Leftover width is shared per unit of weight and rounded. Continuing the example, 54
            // px left and total weight 2 give 27, so a child of weight 1.5 is asked at round(40.5)
            // = 41.
            widthPerWeight = Math.round(Math.max(width - usedWidth, 0) / totalWeight);
        }
        int size2 = collection.size();
        for (int index = 0; index < size2; index++) {
            IndexMapper child = (IndexMapper) list.get(index);
            float weight = BitmapUtils.weight(BitmapUtils.parentData(child));
            if (weight > 0.0f) {
                maxHeight = Math.max(maxHeight, child.maxIntrinsicHeight(widthPerWeight != Integer.MAX_VALUE ? Math.round(widthPerWeight * weight) : Integer.MAX_VALUE));
            }
        }
        return maxHeight;
    }

    @Override
    public final int maxIntrinsicWidth(LayoutDirectionScope layoutDirectionScope, List list, int height) {
        int spacing = layoutDirectionScope.roundToPx(this.horizontalArrangement.spacing());
        if (list.isEmpty()) {
            return 0;
        }
        int size = ((Collection) list).size();
        int maxWidthPerWeight = 0;
        float totalWeight = 0.0f;
        int fixedWidth = 0;
        for (int index = 0; index < size; index++) {
            IndexMapper child = (IndexMapper) list.get(index);
            float weight = BitmapUtils.weight(BitmapUtils.parentData(child));
            // Every child is asked at the same given height, whatever its weight.
            int childWidth = child.maxIntrinsicWidth(height);
            if (weight == 0.0f) {
                fixedWidth += childWidth;
            } else if (weight > 0.0f) {
                totalWeight += weight;
                // The largest width-per-weight ratio fixes how wide one unit of weight must be for
                // every weighted child to fit its share.
                maxWidthPerWeight = Math.max(maxWidthPerWeight, Math.round(childWidth / weight));
            }
        }
        // Example: weights 1 and 2 with widths 50 and 60 give ratios 50 and 30, so weighted
        // content takes 3 × 50 = 150 before fixed widths are added.
        int contentWidth = Math.round(totalWeight * maxWidthPerWeight) + fixedWidth;
        // The n-1 gaps are added uncapped here, unlike in the height queries.
        return (list.size() - 1) * spacing + contentWidth;
    }

    /**
     * Mirrors maxIntrinsicHeight step for step, but asks each child for its minimum intrinsic
     * height.
     */
    @Override
    public final int minIntrinsicHeight(LayoutDirectionScope layoutDirectionScope, List list, int width) {
        int spacing = layoutDirectionScope.roundToPx(this.horizontalArrangement.spacing());
        if (list.isEmpty()) {
            return 0;
        }
        int usedWidth = Math.min((list.size() - 1) * spacing, width);
        Collection collection = (Collection) list;
        int size = collection.size();
        int maxHeight = 0;
        float totalWeight = 0.0f;
        // Unweighted children take their width first; weighted ones share what is left
        for (int index = 0; index < size; index++) {
            IndexMapper child = (IndexMapper) list.get(index);
            float weight = BitmapUtils.weight(BitmapUtils.parentData(child));
            if (weight == 0.0f) {
                int remaining = width == Integer.MAX_VALUE ? Integer.MAX_VALUE : width - usedWidth;
                int childWidth = Math.min(child.minIntrinsicWidth(Integer.MAX_VALUE), remaining);
                usedWidth += childWidth;
                maxHeight = Math.max(maxHeight, child.minIntrinsicHeight(childWidth));
            } else if (weight > 0.0f) {
                totalWeight += weight;
            }
        }
        int widthPerWeight;
        if (totalWeight == 0.0f) {
            widthPerWeight = 0;
        } else if (width == Integer.MAX_VALUE) {
            widthPerWeight = Integer.MAX_VALUE;
        } else {
            widthPerWeight = Math.round(Math.max(width - usedWidth, 0) / totalWeight);
        }
        int size2 = collection.size();
        for (int index = 0; index < size2; index++) {
            IndexMapper child = (IndexMapper) list.get(index);
            float weight = BitmapUtils.weight(BitmapUtils.parentData(child));
            if (weight > 0.0f) {
                maxHeight = Math.max(maxHeight, child.minIntrinsicHeight(widthPerWeight != Integer.MAX_VALUE ? Math.round(widthPerWeight * weight) : Integer.MAX_VALUE));
            }
        }
        return maxHeight;
    }

    /**
     * Same scheme as maxIntrinsicWidth, using each child's minimum intrinsic width at the given
     * height.
     */
    @Override
    public final int minIntrinsicWidth(LayoutDirectionScope layoutDirectionScope, List list, int height) {
        int spacing = layoutDirectionScope.roundToPx(this.horizontalArrangement.spacing());
        if (list.isEmpty()) {
            return 0;
        }
        int size = ((Collection) list).size();
        int maxWidthPerWeight = 0;
        float totalWeight = 0.0f;
        int fixedWidth = 0;
        for (int index = 0; index < size; index++) {
            IndexMapper child = (IndexMapper) list.get(index);
            float weight = BitmapUtils.weight(BitmapUtils.parentData(child));
            int childWidth = child.minIntrinsicWidth(height);
            if (weight == 0.0f) {
                fixedWidth += childWidth;
            } else if (weight > 0.0f) {
                totalWeight += weight;
                maxWidthPerWeight = Math.max(maxWidthPerWeight, Math.round(childWidth / weight));
            }
        }
        int contentWidth = Math.round(totalWeight * maxWidthPerWeight) + fixedWidth;
        return (list.size() - 1) * spacing + contentWidth;
    }

    @Override
    public final LayoutResult measure(ImageFactory imageFactory, List list, long constraints) {
        // Passes the four constraint bounds, the spacing in pixels, a new placeable array sized to
        // the child count, and the full index range from 0 to size.
        return MeasureHelper.measureRowColumn(this, ConstraintValues.minWidth(constraints), ConstraintValues.minHeight(constraints), ConstraintValues.maxWidth(constraints), ConstraintValues.maxHeight(constraints), imageFactory.roundToPx(this.horizontalArrangement.spacing()), imageFactory, list, new MeasureScope[list.size()], 0, list.size(), null, 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RowMeasurePolicy)) {
            return false;
        }
        RowMeasurePolicy rowMeasurePolicy = (RowMeasurePolicy) obj;
        // Equal when both fields match, which keeps it consistent with hashCode.
        return EqualityUtils.areEqual(this.horizontalArrangement, rowMeasurePolicy.horizontalArrangement) && EqualityUtils.areEqual(this.verticalAlignment, rowMeasurePolicy.verticalAlignment);
    }

    @Override
    public final void arrange(int totalSize, int[] sizes, int[] positions, ImageFactory imageFactory) {
        // The arrangement receives the total size, the children's sizes, the positions array, and
        // the layout direction read from imageFactory.
        this.horizontalArrangement.arrange(imageFactory, totalSize, sizes, imageFactory.getLayoutDirection(), positions);
    }

    @Override
    public final int hashCode() {
        // Equals 31 × arrangement hash + alignment hash, built from the same two fields that
        // equals compares.
        return this.verticalAlignment.hashCode() + (this.horizontalArrangement.hashCode() * 31);
    }

    @Override
    public final long createConstraints(int minWidth, int maxWidth, int maxHeight, boolean isPrioritizing) {
        // Width limits pass through unchanged, and the minimum height is 0 so children may be
        // shorter than the row. isPrioritizing selects BitmapUtils.prioritizedConstraints over
        // ConstraintFactory.create.
        return !isPrioritizing ? ConstraintFactory.create(minWidth, maxWidth, 0, maxHeight) : BitmapUtils.prioritizedConstraints(minWidth, maxWidth, 0, maxHeight);
    }

    @Override
    public final LayoutResult placeChildren(MeasureScope[] placeables, ImageFactory imageFactory, int[] positions, int width, int height, int[] offsets, int startIndex, int endIndex, int currentIndex) {
        // Placement is deferred into PlaceChildrenAction, which gets the placeables, this policy,
        // the row height and the positions. The layout itself is reported at width × height with
        // an empty map.
        PlaceChildrenAction placeChildrenAction = new PlaceChildrenAction(placeables, this, height, positions);
        return imageFactory.layout(width, height, EmptyMap.INSTANCE, placeChildrenAction);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RowMeasurePolicy(horizontalArrangement=");
        sb.append(this.horizontalArrangement);
        sb.append(", verticalAlignment=");
        sb.append(this.verticalAlignment);
        sb.append(')');
        return sb.toString();
    }
}
