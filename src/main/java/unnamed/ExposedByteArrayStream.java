/*
 * ByteArrayOutputStream that hands out its internal buffer itself instead of a copy.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

public final class ExposedByteArrayStream extends ByteArrayOutputStream {
    /**
     * Only the first size() bytes hold written data; the array can be longer and is replaced when
     * the stream grows.
     */
    public final byte[] getBuffer() {
        byte[] buffer = this.buf;
        buffer.getClass();
        return buffer;
    }

    public ExposedByteArrayStream(int size) {
        super(size);
    }
}
