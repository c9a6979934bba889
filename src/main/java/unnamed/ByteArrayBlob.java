/*
 * Passes the given byte array to the StreamUtils constructor and adds nothing else.
 */
package unnamed;

public final class ByteArrayBlob extends StreamUtils {
    public ByteArrayBlob(byte[] source) {
        super(source);
    }
}
