/*
 * Immutable Density value holding a density and a font scale, with value equality. Because equals
 * uses Float.compare, NaN equals NaN and 0.0 differs from -0.0, which agrees with the
 * Float.hashCode values used in hashCode.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public final class DensityImpl implements Density {
    public final float density;
    public final float fontScale;

    public DensityImpl(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public final float getDensity() {
        return this.density;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof DensityImpl) {
            DensityImpl that = (DensityImpl) other;
            if (Float.compare(this.density, that.density) != 0) {
                return false;
            } else {
                return Float.compare(this.fontScale, that.fontScale) == 0;
            }
        } else {
            return false;
        }
    }

    @Override
    public final float getFontScale() {
        return this.fontScale;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier combination. For example, density 2.0 and fontScale 1.0 give 31 *
        // 0x40000000 + 0x3F800000, which wraps to 0xFF800000 = -8388608.
        return java.lang.Float.hashCode(this.density) * 31 + java.lang.Float.hashCode(this.fontScale);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DensityImpl(density=");
        builder.append(this.density);
        builder.append(", fontScale=");
        builder.append(this.fontScale);
        builder.append(")");
        return builder.toString();
    }
}
