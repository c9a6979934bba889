package unnamed;

/**
 * Animation vector with one component: index 0 maps to value, every other index reads 0 and
 * ignores writes.
 */
public final class FloatAnimationVector extends AnimationVector {
    public float value;

    public FloatAnimationVector(float value) {
        this.value = value;
    }

    @Override
    public final float getValue(int index) {
        // getValue(1) returns 0 whatever value holds.
        return index == 0 ? this.value : 0.0f;
    }

    @Override
    public final void reset() {
        this.value = 0.0f;
    }

    @Override
    public final void setValue(int index, float v) {
        // setValue(1, 5f) leaves value unchanged; only index 0 writes.
        if (index == 0) {
            this.value = v;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Compares with float ==, so 0.0f and -0.0f count as equal.
        return (other instanceof FloatAnimationVector) && ((FloatAnimationVector) other).value == this.value;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "AnimationVector1D: value = " + this.value;
    }
}
