/*
 * Flattens lazily: one outer item at a time is mapped and opened as an inner iterator whose items
 * are handed out before the next outer item is fetched.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * Minified holder: Kotlin's FlatteningSequence, Sequence.flatMap: each item of the sequence goes through the
 * transformer, and iterator turns the result into the items that follow.
 */
public final class pz1 implements Sequence {
    public final Sequence sequence;
    public final Function1 transformer;
    public final Function1 iterator;

    public pz1(Sequence sequence, Function1 transformer, Function1 iterator) {
        this.sequence = sequence;
        this.transformer = transformer;
        this.iterator = iterator;
    }

    @Override
    public Iterator iterator() {
        // Each call to iterator starts a fresh pass over the source sequence, so two iterators
        // keep separate positions.
        Iterator outer = sequence.iterator();
        return new Iterator() {
            // Starts empty, so the first hasNext pulls the first outer item and nothing is
            // transformed before that.
            private Iterator inner = Collections.emptyIterator();

            @Override
            public boolean hasNext() {
                // A loop, not a single test, so outer items whose inner iterator is empty are
                // skipped: outer [a, b] giving [] and [1] yields 1 on the first call.
                while (!inner.hasNext()) {
                    if (!outer.hasNext()) {
                        return false;
                    }
                    inner = (Iterator) iterator.invoke(transformer.invoke(outer.next()));
                }
                return true;
            }

            @Override
            public Object next() {
                // Calling hasNext first moves past exhausted inner iterators, so next works
                // without a preceding hasNext.
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return inner.next();
            }
        };
    }
}
