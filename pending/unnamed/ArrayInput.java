/*
 * Passes a byte array, offset, limit and immutability flag unchanged to the base class.
 */
package unnamed;

public final class ArrayInput extends androidx.datastore.preferences.protobuf.b {
    public ArrayInput(byte[] bytes, int offset, int limit, boolean immutable) {
        super(bytes, offset, limit, immutable);
    }
}
