package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;

/** Minified holder: Kotlin's DistinctIterator, the items of a source whose key (keySelector) was not seen before. */
public final class bk1 extends d1 {
    private final Iterator delegate;

    public bk1(Iterator source, Function1 keySelector) {
        this.delegate = SequencesKt.distinctBy(SequencesKt.asSequence(source), keySelector).iterator();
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
