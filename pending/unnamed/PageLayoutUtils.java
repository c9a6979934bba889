/*
 * Measures text laid out from generated lines. createLayout builds the text and wraps a
 * LayoutBuilder in a PageLayout. computeSpanPacked lays out a single line and packs its rounded-up
 * width and height into one long.
 */
package unnamed;

import kotlin.collections.EmptyList;
import androidx.compose.ui.unit.Density;

public abstract class PageLayoutUtils {
    public static final String SEPARATOR = IntParser.repeat(10, "H");

    public static long computeSpanPacked(LayoutInput input, Density density, Constraints constraints, LocaleSettings localeSettings) {
        PageLayout layout = createLayout(input, density, constraints, localeSettings, 1, false);
        int width = MiscKt.ceilToInt(layout.paragraphs.width());
        int height = MiscKt.ceilToInt(layout.height);
        // Width goes in the upper 32 bits and height in the lower 32; masking the height stops
        // sign extension from overwriting the width, so width 120 and height 40 give (120 << 32) |
        // 40.
        return (long) width << 32 | (long) height & 0xffffffffL;
    }

    public static final PageLayout createLayout(LayoutInput input, Density density, Constraints constraints, LocaleSettings localeSettings, int renderMode, boolean needsRtl) {
        // Joins one generated entry per value in 0 until renderMode with newlines, so renderMode 3
        // gives three entries and two line breaks, and 0 gives empty text.
        String text = CollectionUtils.joinToString(MiscKt.intRangeUntil(0, renderMode), "\n", null, null, 0, new Voice2((byte) 7), 30);
        LayoutBuilder layoutBuilder = new LayoutBuilder(text, input, EmptyList.INSTANCE, EmptyList.INSTANCE, constraints, localeSettings, density, needsRtl);
        long packed = SizeUtils.pack(0, 0, 0, 0, 15);
        return new PageLayout(layoutBuilder, renderMode, 1, packed);
    }
}
