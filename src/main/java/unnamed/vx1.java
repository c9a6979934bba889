package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** Minified holder: Kotlin's FilteringSequence, Sequence.filter(predicate) (kind 1, the only one called); hy1 iterates it. */
public final class vx1 implements Sequence {
    public final Sequence sequence;
    public final Function1 predicate;
    public final byte kind;

    public vx1(Sequence sequence, Function1 predicate, byte kind) {
        this.sequence = sequence;
        this.predicate = predicate;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return new hy1(this);
    }
}
