/*
 * Bridges a Compose MeasurePolicy to an IntrinsicMeasurePolicy. Each measuring call replaces the
 * measurables list it receives with the list that ComposeUpdateFlagsKt.measurablesOf derives from
 * the scope argument. It then hands the scope, that list and the remaining argument to the wrapped
 * policy. Equality and hashing depend only on the wrapped policy, so two wrappers around equal
 * policies compare equal.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

import java.util.List;

public final class MultiContentMeasurePolicyImpl implements MeasurePolicy {

    public final IntrinsicMeasurePolicy measurePolicy;

    public MultiContentMeasurePolicyImpl(IntrinsicMeasurePolicy measurePolicy) {
        this.measurePolicy = measurePolicy;
    }

    @Override
    public final int maxIntrinsicWidth(LayoutDirectionScope measurePolicy, List measurables, int layoutDirection) {
        // The measurables parameter is not read: the list comes from measurablesOf applied to the
        // scope, and the int passes through unchanged. The other three intrinsic methods follow
        // the same pattern, whatever their parameter names say.
        return this.measurePolicy.maxIntrinsicWidth(measurePolicy, ComposeUpdateFlagsKt.measurablesOf(measurePolicy), layoutDirection);
    }

    @Override
    public final LayoutResult measure(ImageFactory constraints, List measurables, long list) {
        // Here the third argument is a long, despite being named list, and it is forwarded as is
        // together with the scope-derived measurables.
        return this.measurePolicy.measure(constraints, ComposeUpdateFlagsKt.measurablesOf(constraints), list);
    }

    @Override
    public final int minIntrinsicWidth(LayoutDirectionScope minIntrinsicWidth, List measurePolicy, int layoutDirection) {
        return this.measurePolicy.minIntrinsicWidth(minIntrinsicWidth, ComposeUpdateFlagsKt.measurablesOf(minIntrinsicWidth), layoutDirection);
    }

    @Override
    public final int maxIntrinsicHeight(LayoutDirectionScope maxIntrinsicWidth, List measurables, int layoutDirection) {
        return this.measurePolicy.maxIntrinsicHeight(maxIntrinsicWidth, ComposeUpdateFlagsKt.measurablesOf(maxIntrinsicWidth), layoutDirection);
    }

    @Override
    public final int minIntrinsicHeight(LayoutDirectionScope measurePolicy, List measurables, int layoutDirection) {
        return this.measurePolicy.minIntrinsicHeight(measurePolicy, ComposeUpdateFlagsKt.measurablesOf(measurePolicy), layoutDirection);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MultiContentMeasurePolicyImpl)) {
            return false;
        }
        // Two wrappers are equal when their wrapped policies compare equal through
        // ObjectsUtil.equal, which stays consistent with hashCode using that policy's hash alone.
        return ObjectsUtil.equal(this.measurePolicy, ((MultiContentMeasurePolicyImpl) other).measurePolicy);
    }

    @Override
    public final int hashCode() {
        return this.measurePolicy.hashCode();
    }

    @Override
    public final String toString() {
        return "MultiContentMeasurePolicyImpl(measurePolicy=" + this.measurePolicy + ")";
    }
}
