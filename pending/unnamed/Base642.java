/*
 * Builds the standard Base64 alphabet table at class load, after touching InitHolder.INSTANCE, and
 * also runs fromAlphabet on the URL-safe alphabet.
 */
package unnamed;

public abstract class Base642 {
    public static final byte[] STANDARD_ALPHABET;

    static {
        InitHolder holder = InitHolder.INSTANCE;
        STANDARD_ALPHABET = EmptyMarker.fromAlphabet("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").bytes;
        EmptyMarker.fromAlphabet("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
