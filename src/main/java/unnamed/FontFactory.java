package unnamed;

import android.graphics.Typeface;

/**
 * What the reader's text layout measures with (ValueHolder kind 6, ValueHolder.measureText): it is called with the
 * text, the text size in px, the widest line in px and the typeface, and gives the lines the text breaks into with a
 * measurer of their widths (StaticLayoutFontFactory).
 */
public interface FontFactory {
    /**
     * Implementations receive the original typeface along with the requested name, size and
     * weight.
     */
    MeasureResult createFont(String name,
                          float size,
                          int weight,
                          Typeface original);
}
