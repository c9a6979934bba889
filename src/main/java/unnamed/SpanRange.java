package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;

/**
 * AnnotatedString.Builder's mutable range of a span style (its defaults constructor: bit 3 of the mask leaves the tag
 * empty); finish closes it at the builder's length when no end was given.
 */
public final class SpanRange {
    public final SpanStyleSpec style;
    public final int start;
    public final int end;

    public SpanRange(SpanStyleSpec style, int start, int end, int mask) {
        this.style = style;
        this.start = start;
        this.end = end;
    }

    public AnnotatedString.Range<SpanStyle> finish(int defaultEnd) {
        return new AnnotatedString.Range<>(style.style, start, end == Integer.MIN_VALUE ? defaultEnd : end);
    }
}
