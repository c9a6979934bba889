package stubs;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;

/**
 * Stand-in server side of the request seal: opens the envelope that the native stand-in
 * (stubs/native/mewx.c, whose header comment gives the layout) builds for NativeEnvelopeBridge.
 */
final class Envelope {
    final int variant;
    final int releaseVersion;
    final long timestamp;
    final String cookie;
    final String request;

    private Envelope(int variant, int releaseVersion, long timestamp, String cookie, String request) {
        this.variant = variant;
        this.releaseVersion = releaseVersion;
        this.timestamp = timestamp;
        this.cookie = cookie;
        this.request = request;
    }

    /** Returns null when the bytes are not one whole, intact envelope. */
    static Envelope open(byte[] bytes) {
        if (bytes.length < 34 || bytes[0] != 'W' || bytes[1] != 'K' || bytes[2] != '8' || bytes[3] != 'E' || bytes[4] != 1) {
            return null;
        }
        ByteBuffer in = ByteBuffer.wrap(bytes);
        CRC32 crc = new CRC32();
        crc.update(bytes, 0, bytes.length - 4);
        if ((int) crc.getValue() != in.getInt(bytes.length - 4)) {
            return null;
        }
        in.position(5);
        int variant = in.get() & 0xff;
        int release = in.getShort() & 0xffff;
        long timestamp = in.getLong();
        in.getLong(); // nonce
        int cookieLength = in.getShort() & 0xffff;
        if (in.remaining() < cookieLength + 8) {
            return null;
        }
        String cookie = new String(bytes, in.position(), cookieLength, StandardCharsets.UTF_8);
        in.position(in.position() + cookieLength);
        int requestLength = in.getInt();
        if (requestLength <= 0 || requestLength != in.remaining() - 4) {
            return null;
        }
        String request = new String(bytes, in.position(), requestLength, StandardCharsets.UTF_8);
        return new Envelope(variant, release, timestamp, cookie, request);
    }
}
