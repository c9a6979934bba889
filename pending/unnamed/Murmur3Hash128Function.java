/*
 * Stateless value type: any two instances are equal, all share the class's hash code, and toString
 * prints the murmur3_128 factory call with seed 0.
 */
package unnamed;

import java.io.Serializable;

public final class Murmur3Hash128Function extends ComposeUpdateFlagsKt implements Serializable {
    public static final int DEFAULT_SEED;

    static {
        // The seed constant is 0, matching the seed shown by toString.
        DEFAULT_SEED = 0;
        int value = HashConstants.VALUE;
    }

    protected Murmur3Hash128Function() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Murmur3Hash128Function;
    }

    @Override
    public int hashCode() {
        return Murmur3Hash128Function.class.hashCode();
    }

    @Override
    public String toString() {
        return "Hashing.murmur3_128(0)";
    }
}
