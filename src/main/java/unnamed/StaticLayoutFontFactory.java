package unnamed;

import android.graphics.Typeface;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.ArrayList;

/**
 * The FontFactory the reader's layout measures with (new ValueHolder(new StaticLayoutFontFactory())): the text set in
 * a TextPaint of the given size and typeface, broken into lines no wider than maxWidth px by Android's StaticLayout;
 * ValueHolder.measureText then splits lines still too wide and moves breaks off opening and closing punctuation.
 */
public final class StaticLayoutFontFactory implements FontFactory {
    @Override
    public MeasureResult createFont(String text, float textSize, int maxWidth, Typeface typeface) {
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        paint.setTypeface(typeface);
        ArrayList ranges = new ArrayList<>();
        StaticLayout lines = StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(1, maxWidth))
                .setIncludePad(false)
                .build();
        for (int line = 0; line < lines.getLineCount(); line++) {
            ranges.add(new IndexRange(lines.getLineStart(line), lines.getLineEnd(line) - 1));
        }
        return new MeasureResult(ranges, (start, end) -> paint.measureText(text, start, end));
    }
}
