package unnamed;

import java.util.Iterator;
import kotlin.collections.Grouping;
import kotlin.sequences.Sequence;

/**
 * Minified holder: Sequence.groupingBy { it }, a Grouping of a sequence's items by themselves (kinds 6 and 10 as
 * RankedItemsBuilder counts authors and tags; hk6.n counts each key).
 */
public final class SimpleLambda2 implements Grouping {
    public final Sequence source;
    public final byte kind;

    public SimpleLambda2(Sequence source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Iterator sourceIterator() {
        return source.iterator();
    }

    @Override
    public Object keyOf(Object element) {
        return element;
    }
}
