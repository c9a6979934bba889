package unnamed;

import kotlin.jvm.functions.Function1;

/** Minified lambda: kind 15 (the only one called) is the identity, distinct()'s key selector. */
public final class ow4 implements Function1 {
    public final byte kind;

    public ow4(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object it) {
        return it;
    }
}
