package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A merged lambda of the minifier (kind selects the body): kind 16 builds the image loader's list-backed
 * component from its source on first use (the source is a function giving it).
 */
public final class ListBuilder implements Action {
    public final Object source;
    public final byte kind;

    public ListBuilder(Object source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 16) {
            return ((Function0<?>) source).invoke();
        }
        throw new IllegalStateException("ListBuilder kind " + kind);
    }
}
