package unnamed;

import java.util.Iterator;
import kotlin.sequences.SequencesKt;

/** Minified holder: the iterator of a filtering sequence (vx1): the items its predicate holds for. */
public final class hy1 implements Iterator {
    private final Iterator delegate;

    public hy1(vx1 sequence) {
        this.delegate = SequencesKt.filter(sequence.sequence, sequence.predicate).iterator();
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return delegate.next();
    }
}
