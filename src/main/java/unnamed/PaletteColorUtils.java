/*
 * Derives display colors: a dominant color sampled from a bitmap, a color per integer index
 * (cached or generated by spreading hues), and conversions between hue-based components and packed
 * colors. Sampling reads a 16 by 16 grid, weights saturated mid-lightness pixels toward the
 * center, and falls back to a plain average or a fixed muted color.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;

public abstract class PaletteColorUtils {
    public static final Object cacheLock = new Object();
    public static final LruColorCache colorCache = new LruColorCache(64, 0.75F, true);

    public static long extractDominantColor(Bitmap originalBitmap) {
        // Empty or recycled bitmaps cannot be sampled, so the fallback color (hue 28, saturation
        // 0.4, value 0.45) is returned.
        if (originalBitmap.getWidth() <= 0 || originalBitmap.getHeight() <= 0 || originalBitmap.isRecycled()) {
            return hsvToColor(28.0F, 0.4F, 0.45F);
        }

        Bitmap targetBitmap = originalBitmap;
        // getPixel is not allowed on hardware bitmaps, so from API 26 on they are first copied to
        // a software ARGB_8888 bitmap; if the copy fails, the fallback color is returned.
        if (Build.VERSION.SDK_INT >= 26 && originalBitmap.getConfig() == Bitmap.Config.HARDWARE) {
            Bitmap softwareCopy = originalBitmap.copy(Bitmap.Config.ARGB_8888, false);
            if (softwareCopy == null) {
                return hsvToColor(28.0F, 0.4F, 0.45F);
            }
            targetBitmap = softwareCopy;
        }

        try {
            int width = targetBitmap.getWidth();
            int height = targetBitmap.getHeight();
            int sampleCount = 0;
            float totalWeight = 0.0F;
            float weightedRed = 0.0F;
            float weightedGreen = 0.0F;
            float weightedBlue = 0.0F;
            float avgRed = 0.0F;
            float avgGreen = 0.0F;
            float avgBlue = 0.0F;

            // Samples the center of each of 16 columns: for x = 0 the ratio is 0.5, so a 320-pixel
            // width gives sampleX = 0.5*320/16 = 10. The column weight there is 1 - 0.9375*0.45 ≈
            // 0.578, rising to about 1 at the center.
            for (int x = 0; x < 16; ++x) {
                float xRatio = (float) x + 0.5F;
                int sampleX = MiscKt.coerceInInt((int) (xRatio * (float) width / 16.0F), 0, width - 1);
                float xWeight = 1.0F - Math.abs(xRatio / 16.0F * 2.0F - 1.0F) * 0.45F;

                for (int y = 0; y < 16; ++y) {
                    float yRatio = (float) y + 0.5F;
                    int sampleY = MiscKt.coerceInInt((int) (yRatio * (float) height / 16.0F), 0, height - 1);
                    int pixel = targetBitmap.getPixel(sampleX, sampleY);
                    float alpha = (float) (pixel >>> 24 & 255) / 255.0F;
                    // Pixels under half opacity are skipped and count toward neither the plain
                    // average nor the weighted one.
                    if (!(alpha < 0.5F)) {
                        float red = (float) (pixel >>> 16 & 255) / 255.0F;
                        float green = (float) (pixel >>> 8 & 255) / 255.0F;
                        float blue = (float) (pixel & 255) / 255.0F;
                        avgRed += red;
                        avgGreen += green;
                        avgBlue += blue;
                        ++sampleCount;

                        long packedColor = ColorConverter.fromRgb(red, green, blue);
                        ValueTriple hsl = colorToHsl(packedColor);
                        float saturation = ((Number) hsl.second).floatValue();
                        float lightness = ((Number) hsl.third).floatValue();

                        // Only pixels with saturation at least 0.14 and lightness from 0.12 to
                        // 0.88 are weighted, each by saturation times its column and row weights;
                        // row weights drop less steeply than column weights.
                        if (saturation >= 0.14F && 0.12F <= lightness && lightness <= 0.88F) {
                            float yWeight = 1.0F - Math.abs(yRatio / 16.0F * 2.0F - 1.0F) * 0.35F;
                            float pixelWeight = saturation * xWeight * yWeight;
                            totalWeight += pixelWeight;
                            weightedGreen += green * pixelWeight;
                            weightedBlue += blue * pixelWeight;
                            weightedRed += red * pixelWeight;
                        }
                    }
                }
            }

            // If no pixel passed the filter, the total weight is near zero, so the plain average
            // of all opaque samples is used; if there were no opaque samples, the fallback color
            // is returned.
            if (totalWeight > 0.0001F) {
                return ColorConverter.fromRgb(
                        MiscKt.coerceInFloat(weightedRed / totalWeight, 0.0F, 1.0F),
                        MiscKt.coerceInFloat(weightedGreen / totalWeight, 0.0F, 1.0F),
                        MiscKt.coerceInFloat(weightedBlue / totalWeight, 0.0F, 1.0F)
                );
            } else if (sampleCount > 0) {
                return ColorConverter.fromRgb(
                        MiscKt.coerceInFloat(avgRed / (float) sampleCount, 0.0F, 1.0F),
                        MiscKt.coerceInFloat(avgGreen / (float) sampleCount, 0.0F, 1.0F),
                        MiscKt.coerceInFloat(avgBlue / (float) sampleCount, 0.0F, 1.0F)
                );
            } else {
                return hsvToColor(28.0F, 0.4F, 0.45F);
            }
        } finally {
            // Only the temporary software copy is recycled; the caller's bitmap is left untouched.
            if (targetBitmap != originalBitmap && !targetBitmap.isRecycled()) {
                targetBitmap.recycle();
            }
        }
    }

    /**
     * Treats the third component as lightness: chroma c = (1 - |2v - 1|)*s and offset m = v - c/2.
     * For the fallback (28, 0.4, 0.45): c = 0.36, x = 0.168 and m = 0.27, so the result is r =
     * 0.63, g = 0.438, b = 0.27. Hue is wrapped into 0..360, so -30 becomes 330.
     */
    public static long hsvToColor(float hue, float saturation, float value) {
        float h = ((hue % 360.0F) + 360.0F) % 360.0F;
        float s = MiscKt.coerceInFloat(saturation, 0.0F, 1.0F);
        float v = MiscKt.coerceInFloat(value, 0.0F, 1.0F);

        float c = (1.0F - Math.abs(v * 2.0F - 1.0F)) * s;
        float x = c * (1.0F - Math.abs(h / 60.0F % 2.0F - 1.0F));
        float m = v - c / 2.0F;

        float r, g, b;

        if (h < 60.0F) {
            r = c; g = x; b = 0.0F;
        } else if (h < 120.0F) {
            r = x; g = c; b = 0.0F;
        } else if (h < 180.0F) {
            r = 0.0F; g = c; b = x;
        } else if (h < 240.0F) {
            r = 0.0F; g = x; b = c;
        } else if (h < 300.0F) {
            r = x; g = 0.0F; b = c;
        } else {
            r = c; g = 0.0F; b = x;
        }

        r = MiscKt.coerceInFloat(r + m, 0.0F, 1.0F);
        g = MiscKt.coerceInFloat(g + m, 0.0F, 1.0F);
        b = MiscKt.coerceInFloat(b + m, 0.0F, 1.0F);
        return ColorConverter.fromRgb(r, g, b);
    }

    public static long colorForIndex(int index) {
        synchronized (cacheLock) {
            ColorComponents cached = (ColorComponents) colorCache.get(index);
            if (cached != null) {
                return cached.color;
            }
        }
        // On a cache miss the hue steps 47 degrees per index, wrapped at 360: index 9 gives 423 %
        // 360 = 63.
        return hsvToColor((float) (Math.abs(index) * 47 % 360), 0.42F, 0.46F);
    }

    public static ValueTriple colorToHsl(long color) {
        float r = ColorComponents.red(color);
        float g = ColorComponents.green(color);
        float b = ColorComponents.blue(color);
        float max = Math.max(r, Math.max(g, b));
        float min = Math.min(r, Math.min(g, b));
        float delta = max - min;
        float l = (min + max) / 2.0F;

        // Greys, where max and min differ by less than 1e-5, get hue 0 and saturation 0.
        if (delta < 1.0E-5F) {
            return new ValueTriple(0.0F, 0.0F, l);
        } else {
            // Avoid dividing by a near-zero range at the lightness extremes.
            float range = 1.0F - Math.abs(l * 2.0F - 1.0F);
            float s = delta / (!(range < 1.0E-5F) ? range : 1.0E-5F);
            float hRaw;

            // Hue comes from whichever channel is largest: for (1, 0.5, 0) max is r and delta is
            // 1, so (0.5 - 0)/1 % 6 * 60 = 30 degrees.
            if (max == r) {
                hRaw = (g - b) / delta % 6.0F * 60.0F;
            } else if (max == g) {
                hRaw = ((b - r) / delta + 2.0F) * 60.0F;
            } else {
                hRaw = ((r - g) / delta + 4.0F) * 60.0F;
            }

            // The red branch gives a negative angle when b exceeds g, which is shifted into
            // 0..360.
            if (hRaw < 0.0F) {
                hRaw += 360.0F;
            }

            return new ValueTriple(hRaw, MiscKt.coerceInFloat(s, 0.0F, 1.0F),
                    MiscKt.coerceInFloat(l, 0.0F, 1.0F));
        }
    }
}
