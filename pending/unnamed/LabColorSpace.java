/*
 * Converts between CIE L*a*b* and XYZ, with the formulas chosen by the variant byte. Variant 0
 * clamps L to [0, 100] and a, b to [-128, 128], then applies the standard Lab equations against
 * the shared ThemeSettingsKt.whitePoint. Every other variant treats the three components as plain
 * values clamped to [-2, 2]. For a Lab-to-XYZ conversion, toPackedFloats returns the first two
 * results packed into one long and normalizeComponent returns the third, so both calls need the
 * same inputs. convertFromXyz goes the other way and hands its clamped result to ColorUtils.pack.
 */
package unnamed;

public final class LabColorSpace extends ColorSpace {

    /**
     * Every method switches on this value: 0 selects the Lab formulas, and any other value selects
     * the clamp-only pass-through.
     */
    public final byte variant;

    public LabColorSpace(String name, long id, int min, byte variant) {
        super(min, id, name);
        this.variant = variant;
    }

    @Override
    public final float getMinValue(int index) {
        float result;
        switch (this.variant) {
            case 0:
                // Index 0 is L, with floor 0. The index is not range-checked, so any non-zero
                // index, not only 1 and 2, gets the a/b floor of -128.
                result = index == 0 ? 0.0F : -128.0F;
                break;
            default:
                result = -2.0F;
        }

        return result;
    }

    @Override
    public final float getMaxValue(int index) {
        float result;
        switch (this.variant) {
            case 0:
                // Mirrors getMinValue: L tops out at 100, and every other index tops out at 128.
                result = index == 0 ? 100.0F : 128.0F;
                break;
            default:
                result = 2.0F;
        }

        return result;
    }

    @Override
    public final long toPackedFloats(float a, float b, float c) {
        long result;

        float b1;
        float c1;
        long mask;
        switch (this.variant) {
            case 0:
                // The first argument is L and the second is the a* channel; the third is not read
                // in either branch. L is clamped to [0, 100] here, and the channel's upper bound
                // of 128 is applied inline below.
                b1 = a;
                c1 = b;
                if (a < 0.0F) {
                    b1 = 0.0F;
                }

                if (b1 > 100.0F) {
                    b1 = 100.0F;
                }

                if (c1 < -128.0F) {
                    c1 = -128.0F;
                }

                float fy = (b1 + 16.0F) / 116.0F;
                c1 = fy + (c1 > 128.0F ? 128.0F : c1) * 0.002F;
                // Values above 0.20689656 are cubed, and lower values take the linear segment.
                // Example: at L = 0, fy = 16/116 = 0.13793103 takes the linear branch and yields
                // exactly 0.
                if (c1 > 0.20689656F) {
                    c1 = c1 * c1 * c1;
                } else {
                    c1 = (c1 - 0.13793103F) * 0.12841855F;
                }

                float x = c1;
                if (fy > 0.20689656F) {
                    b1 = fy * fy * fy;
                } else {
                    b1 = (fy - 0.13793103F) * 0.12841855F;
                }

                float y = b1;
                // X goes in the high 32 bits and Y in the low 32 bits, as raw float bits. The mask
                // stops the sign extension of a negative Y's int bits from overwriting X.
                result = (long) Float.floatToRawIntBits(x * ThemeSettingsKt.whitePoint[0]) << 32 | (long) Float.floatToRawIntBits(y * ThemeSettingsKt.whitePoint[1]) & 4294967295L;
                break;
            default:
                mask = 4294967295L;
                b1 = a;
                c1 = b;
                if (a < -2.0F) {
                    b1 = -2.0F;
                }

                if (b1 > 2.0F) {
                    b1 = 2.0F;
                }

                if (c1 < -2.0F) {
                    c1 = -2.0F;
                }

                if (c1 > 2.0F) {
                    c1 = 2.0F;
                }

                // Only the first two clamped components are packed here; the third comes from
                // normalizeComponent.
                result = (long) Float.floatToRawIntBits(b1) << 32 | (long) Float.floatToRawIntBits(c1) & mask;
        }

        return result;
    }

    @Override
    public final float normalizeComponent(float c, float d, float e) {
        float a;
        float result;
        switch (this.variant) {
            case 0:
                a = c;
                if (c < 0.0F) {
                    a = 0.0F;
                }

                if (a > 100.0F) {
                    a = 100.0F;
                }

                if (e < -128.0F) {
                    e = -128.0F;
                }

                float fy = (a + 16.0F) / 116.0F;
                float fz = fy - (e > 128.0F ? 128.0F : e) * 0.005F;
                if (fz > 0.20689656F) {
                    fz = fz * fz * fz;
                } else {
                    fz = (fz - 0.13793103F) * 0.12841855F;
                }

                result = fz * ThemeSettingsKt.whitePoint[2];
                break;
            default:
                // Non-Lab variants return the third component clamped to [-2, 2].
                a = e;
                if (e < -2.0F) {
                    a = -2.0F;
                }

                result = a > 2.0F ? 2.0F : a;
        }

        return result;
    }

    @Override
    public final long convertFromXyz(float x, float y, float z, float alpha, ColorSpace colorSpace) {
        switch (this.variant) {
            case 0:
                // Dividing by the white point maps the reference white to ratios of 1. Example: x,
                // y, z equal to whitePoint give fx = fy = fz = 1, so L = 100 and a = b = 0.
                float xr = x / ThemeSettingsKt.whitePoint[0];
                float yr = y / ThemeSettingsKt.whitePoint[1];
                float zr = z / ThemeSettingsKt.whitePoint[2];
                // Cube root above the small threshold, linear segment below it. The two pieces
                // meet at the threshold: 0.008856452 × 7.787037 + 0.13793103 ≈ 0.2069, which is
                // about the cube root of 0.008856452.
                float fx = xr > 0.008856452F ? (float) Math.cbrt((double) xr) : xr * 7.787037F + 0.13793103F;
                float fy = yr > 0.008856452F ? (float) Math.cbrt((double) yr) : yr * 7.787037F + 0.13793103F;
                float fz = zr > 0.008856452F ? (float) Math.cbrt((double) zr) : zr * 7.787037F + 0.13793103F;
                float l = 116.0F * fy - 16.0F;
                float a = (fx - fy) * 500.0F;
                float b = (fy - fz) * 200.0F;
                // Clamps to the same ranges that getMinValue and getMaxValue report, before
                // packing.
                if (l < 0.0F) {
                    l = 0.0F;
                }

                if (l > 100.0F) {
                    l = 100.0F;
                }

                if (a < -128.0F) {
                    a = -128.0F;
                }

                if (a > 128.0F) {
                    a = 128.0F;
                }

                if (b < -128.0F) {
                    b = -128.0F;
                }

                if (b > 128.0F) {
                    b = 128.0F;
                }

                return ColorUtils.pack(l, a, b, alpha, colorSpace);
            default:
                // Other variants pack x, y and z directly, each clamped to [-2, 2].
                if (x < -2.0F) {
                    x = -2.0F;
                }

                if (x > 2.0F) {
                    x = 2.0F;
                }

                if (y < -2.0F) {
                    y = -2.0F;
                }

                if (y > 2.0F) {
                    y = 2.0F;
                }

                if (z < -2.0F) {
                    z = -2.0F;
                }

                if (z > 2.0F) {
                    z = 2.0F;
                }

                return ColorUtils.pack(x, y, z, alpha, colorSpace);
        }
    }
}
