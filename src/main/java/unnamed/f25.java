package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** Minified holder: b, the function Sequence.flatMap iterates each inner sequence with (Sequence::iterator). */
public final class f25 {
    public static final Function1 b = (Function1<Sequence, Object>) Sequence::iterator;

    private f25() {
    }
}
