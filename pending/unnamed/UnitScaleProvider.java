/*
 * ScaleSource that reports 1.0 for both the scale and the fallback scale, whatever mode holds.
 */
package unnamed;

public final class UnitScaleProvider implements ScaleSource {
    public final byte mode;

    public UnitScaleProvider(byte mode) {
        this.mode = mode;
    }

    @Override
    public final float getScale() {
        byte mode = this.mode;
        return 1.0F;
    }

    @Override
    public final float getFallbackScale() {
        byte mode = this.mode;
        return 1.0F;
    }
}
