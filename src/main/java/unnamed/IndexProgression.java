package unnamed;

import kotlin.ranges.IntProgression;

/**
 * Kotlin's IntProgression under the name ValueHolder.layout uses, with its bounds as the fields the decompiled code
 * reads ({@link #first}, {@link #last}) and its iterator as {@link IndexProgressionIterator}.
 */
public class IndexProgression extends IntProgression {
    public final int first;
    public final int last;
    public final int step;

    public IndexProgression(int first, int last, int step) {
        super(first, last, step);
        this.first = first;
        this.last = getLast();
        this.step = step;
    }

    @Override
    public IndexProgressionIterator iterator() {
        return new IndexProgressionIterator(first, last, step);
    }
}
