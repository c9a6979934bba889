package unnamed;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

/**
 * Kotlin's IntProgressionIterator under the name ValueHolder.layout uses: {@link #hasMore} is the field the decompiled
 * loop reads in place of hasNext().
 */
public final class IndexProgressionIterator extends IntIterator {
    private final int step;
    private final int finalElement;
    public boolean hasMore;
    private int next;

    public IndexProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        this.hasMore = step > 0 ? first <= last : first >= last;
        this.next = hasMore ? first : last;
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public int nextInt() {
        int value = next;
        if (value == finalElement) {
            if (!hasMore) {
                throw new NoSuchElementException();
            }
            hasMore = false;
        } else {
            next += step;
        }
        return value;
    }
}
