package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/** Minified holder: Iterable.asSequence(), a sequence over the items of an iterable (kind 0, the only one called). */
public final class pt0 implements Sequence {
    public final Iterable source;
    public final byte kind;

    public pt0(Iterable source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return source.iterator();
    }
}
