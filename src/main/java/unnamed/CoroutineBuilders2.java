package unnamed;

/**
 * A merged static holder; here the two hidden 32-byte arrays NativeEnvelopeBridge unmasks into the key it hands to
 * the native library. The first commit does not contain them, so they are zeros.
 */
public final class CoroutineBuilders2 {
    public static final byte[] encodedKey = new byte[32];
    public static final byte[] keyMask = new byte[32];

    private CoroutineBuilders2() {
    }
}
