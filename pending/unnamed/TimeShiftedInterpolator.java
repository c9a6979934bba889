/*
 * Wraps another ShiftableInterpolator and delays it by a fixed offset. Queries before the offset
 * return the supplied initial vector directly; later ones pass playTime minus offset to the
 * delegate. The shifted value is the delegate's value plus the offset. Equality and hashing use
 * both delegate and offset.
 */
package unnamed;

public final class TimeShiftedInterpolator implements ShiftableInterpolator {
    public final ShiftableInterpolator delegate;
    public final long offset;

    public TimeShiftedInterpolator(ShiftableInterpolator delegate, long offset) {
        this.delegate = delegate;
        this.offset = offset;
    }

    @Override
    public boolean isInfinite() {
        return this.delegate.isInfinite();
    }

    @Override
    public long getShiftedValue(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        // Delegate value 300 with offset 100 gives 400.
        return this.delegate.getShiftedValue(initialValue, targetValue, initialVelocity) + this.offset;
    }

    public boolean equals(Object other) {
        if (!(other instanceof TimeShiftedInterpolator)) return false;
        TimeShiftedInterpolator that = (TimeShiftedInterpolator) other;
        return that.offset == this.offset && ObjectsUtil.equal(that.delegate, this.delegate);
    }

    public int hashCode() {
        int result = this.delegate.hashCode();
        // Delegate hash times 31 plus Long.hashCode(offset), consistent with equals using both
        // fields.
        return result * 31 + Long.hashCode(this.offset);
    }

    @Override
    public AnimationVector valueBeforeOffset(long playTime, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        // With offset 100, playTime 250 asks the delegate for time 150.
        if (playTime < this.offset) return initialVelocity;
        return this.delegate.valueBeforeOffset(playTime - this.offset, initialValue, targetValue, initialVelocity);
    }

    @Override
    public AnimationVector initialValueBeforeOffset(long playTime, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        // Same split as above: before the offset the initial value is returned without consulting
        // the delegate.
        if (playTime < this.offset) return initialValue;
        return this.delegate.initialValueBeforeOffset(playTime - this.offset, initialValue, targetValue, initialVelocity);
    }
}
