/*
 * Maps lazily by building a fresh mapped sequence on each iterator call, so nothing runs until
 * iteration and every pass applies the transformer again.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Minified holder: Kotlin's TransformingSequence, Sequence.map(transformer). */
public final class xt5 implements Sequence {
    public final Sequence sequence;
    public final Function1 transformer;

    public xt5(Sequence sequence, Function1 transformer) {
        this.sequence = sequence;
        this.transformer = transformer;
    }

    @Override
    public Iterator iterator() {
        return SequencesKt.map(sequence, transformer).iterator();
    }
}
