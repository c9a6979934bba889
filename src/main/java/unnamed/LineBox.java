package unnamed;

import java.util.ArrayList;

/**
 * One page as ValueHolder.layout collects it before numbering (flushLine, flushSegment): its runs ({@link #items}),
 * the reading positions of the first and the last ({@link #start}, {@link #end}), the source chars it shows, whether it
 * is an image page of its own ({@link #standalone}) and whether its runs reached the second column ({@link #wrapped}).
 */
public final class LineBox {
    public final ScrollParams start;
    public final ScrollParams end;
    public final int charCount;
    public final boolean standalone;
    public final boolean wrapped;
    public final ArrayList items;

    public LineBox(ScrollParams start, ScrollParams end, int charCount, boolean standalone, boolean wrapped,
            ArrayList items) {
        this.start = start;
        this.end = end;
        this.charCount = charCount;
        this.standalone = standalone;
        this.wrapped = wrapped;
        this.items = items;
    }
}
