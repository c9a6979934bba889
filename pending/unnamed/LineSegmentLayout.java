/*
 * Works out a sequence of item sizes along one axis from an available length and a second float,
 * both passed in as Float arguments. Large, medium and small sizes are derived from the item size
 * and the small-size bounds, each converted to pixels through the density.
 * ListFactory.computeSegments then picks how many of each size to use. If the total exceeds a
 * limit read from state, small and then medium items are trimmed and the counts are recomputed.
 * The chosen sizes are placed between two anchor entries and returned as an xr2; a zero length or
 * item size, or no result from computeSegments, yields xr2.j.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

public final class LineSegmentLayout implements Function2 {
    public final Density density;
    public final float itemSize;
    public final km0 state;
    public final float minSmallSize;
    public final float maxSmallSize;

    public LineSegmentLayout(Density density, float itemSize, km0 state, float minSmallSize, float maxSmallSize) {
        this.density = density;
        this.itemSize = itemSize;
        this.state = state;
        this.minSmallSize = minSmallSize;
        this.maxSmallSize = maxSmallSize;
    }

    @Override // unnamed.j72
    public final Object invoke(Object obj, Object obj2) {
        float floatValue = ((Float) obj).floatValue();
        float floatValue2 = ((Float) obj2).floatValue();
        float itemSizePx = this.density.l0(this.itemSize);
        // This is the upper bound on the total number of segments, read by invoking the function
        // held in state.a.I.
        int intValue = ((Number) ((Function0) this.state.a.I.getValue()).invoke()).intValue();
        float minSmallPx = this.density.l0(this.minSmallSize);
        float maxSmallPx = this.density.l0(this.maxSmallSize);
        if (floatValue != 0.0f && itemSizePx != 0.0f) {
            int[] smallCounts = {1};
            int[] mediumCounts = {1, 0};
            // The large size is the item size capped at the available length, small is a third of
            // large clamped to [minSmallPx, maxSmallPx], and medium is their mean. Example: length
            // 900, item 300 and bounds 40..100 give large 300, small 100 and medium 200.
            float largeSize = Math.min(itemSizePx, floatValue);
            float smallSize = MiscKt.coerceInFloat(largeSize / 3.0f, minSmallPx, maxSmallPx);
            float mediumSize = (largeSize + smallSize) / 2.0f;
            // Small items are dropped when the length cannot hold two small items at their minimum
            // size.
            if (floatValue < minSmallPx * 2.0f) {
                smallCounts = new int[]{0};
            }
            // The fewest large items is the space left after one medium item and the small items
            // at maximum size, divided by the large size and floored, but at least 1. The most is
            // the length divided by the large size, rounded up. With the example above this gives
            // floor((900 - 200 - 100) / 300) = 2 and ceil(900 / 300) = 3.
            int minLargeCount = Math.max(1, (int) ((float) Math.floor(((floatValue - (SetFactory.sum(mediumCounts) * mediumSize)) - (SetFactory.sum(smallCounts) * maxSmallPx)) / largeSize)));
            int maxLargeCount = (int) ((float) Math.ceil(floatValue / largeSize));
            int[] largeCounts = new int[(maxLargeCount - minLargeCount) + 1];
            int i = 0;
            // Candidate large counts run from the maximum down to the minimum, for example {3, 2}.
            while (i < largeCounts.length) {
                largeCounts[i] = maxLargeCount - i;
                i++;
            }
            float anchorSize = this.density.l0(xl0.b);
            yu segments = ListFactory.computeSegments(floatValue, floatValue2, smallSize, minSmallPx, maxSmallPx, smallCounts, mediumSize, mediumCounts, largeSize, largeCounts);
            if (segments != null) {
                int largeCount = segments.g;
                int mediumCount = segments.e;
                int smallCount = segments.c;
                // Each unit of excess removes one small item, or else one medium item while more
                // than one remains. Once neither can shrink, the unit is still consumed, so large
                // items are never removed here. The segments are then recomputed with the reduced
                // counts.
                if (largeCount + mediumCount + smallCount > intValue) {
                    int excess = largeCount + mediumCount + smallCount - intValue;
                    while (excess > 0) {
                        if (smallCount > 0) {
                            smallCount--;
                        } else if (mediumCount > 1) {
                            mediumCount--;
                        }
                        excess--;
                    }
                    segments = ListFactory.computeSegments(floatValue, floatValue2, smallSize, minSmallPx, maxSmallPx, new int[]{smallCount}, mediumSize, new int[]{mediumCount}, largeSize, largeCounts);
                }
            }
            // computeSegments may return null, either on the first call or on the retry, and the
            // empty result xr2.j is then returned.
            if (segments == null) {
                return xr2.j;
            }
            wc2 builder = new wc2();
            // Two anchor entries of fixed size xl0.b, both added with true, bracket the large,
            // then medium, then small entries, all added with false.
            builder.a(anchorSize, true);
            for (int i5 = 0; i5 < segments.g; i5++) {
                builder.a(segments.f, false);
            }
            for (int i6 = 0; i6 < segments.e; i6++) {
                builder.a(segments.d, false);
            }
            for (int i7 = 0; i7 < segments.c; i7++) {
                builder.a(segments.b, false);
            }
            builder.a(anchorSize, true);
            int anchorIndex = builder.a;
            int lastIndex = -1;
            // Starting at builder.a, the scan moves forward while the next entry's a equals
            // builder.b, so lastIndex ends on the last entry of that run. It stays -1 when
            // builder.a is negative.
            if (anchorIndex >= 0) {
                int index = anchorIndex;
                while (index < ((ArrayList) builder.c).size() - 1) {
                    int next = index + 1;
                    if (((yr2) ((ArrayList) builder.c).get(next)).a != builder.b) {
                        break;
                    }
                    index = next;
                }
                lastIndex = index;
            }
            int focalIndex = builder.a;
            return new xr2(wc2.b(focalIndex, builder.b / 2.0f, focalIndex, lastIndex, builder.b, floatValue, floatValue2, (ArrayList) builder.c));
        }
        return xr2.j;
    }
}
