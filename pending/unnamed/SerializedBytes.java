/*
 * Holds the bytes value handed to its superclass, returns it through getBytes and makes clones
 * with copy().
 */
package unnamed;

public final class SerializedBytes extends AbstractSerialized implements BytesHolder {

    @Override
    public final com.google.crypto.tink.shaded.protobuf.d getBytes() {
        return bytes;
    }

    @Override
    public final Object clone() {
        return copy();
    }

    public SerializedBytes(com.google.crypto.tink.shaded.protobuf.d source) {
        super(source);
    }
}
