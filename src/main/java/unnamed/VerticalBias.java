/*
 * Holds a float bias, turns it into a vertical offset that places a child within the available
 * space, and compares instances by bias value.
 */
package unnamed;

public final class VerticalBias {
    public final float bias;

    public VerticalBias(float f) {
        this.bias = f;
    }

    /**
     * A child larger than the space gets a negative offset: size 120 in 100 at bias 0 gives -10.
     * Math.round rounds halves up, so 5 of free space at bias 0 gives 3.
     */
    public final int offset(int size, int space) {
        // A child of 40 in a space of 100: bias 0 gives 30, bias -1 gives 0, bias 1 gives 60.
        return Math.round(((space - size) / 2.0f) * (this.bias + 1.0f));
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VerticalBias)) {
            return false;
        }
        VerticalBias VerticalBias = (VerticalBias) other;
        // Float.compare treats 0.0 and -0.0 as different and NaN as equal to itself, which matches
        // what Float.hashCode does.
        return Float.compare(this.bias, VerticalBias.bias) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    public final String toString() {
        return "Vertical(bias=" + this.bias + ')';
    }
}
