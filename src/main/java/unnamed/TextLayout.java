package unnamed;

import java.util.List;

/** A paragraph cut into lines by ValueHolder.measureText: its {@link TextSegment}s in order. */
public final class TextLayout {
    public final List segments;

    public TextLayout(List segments) {
        this.segments = segments;
    }
}
