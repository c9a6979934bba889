/*
 * Holds a table, built once at class load, that maps the SHA-256, SHA-384 and SHA-512 algorithm
 * keys to digest factories, plus two constant byte arrays.
 */
package unnamed;

public abstract class DigestRegistry implements CryptoPrimitive {
    public static final TableWriter DIGESTS;
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final byte[] ZERO_BYTE = new byte[] { 0 };

    static {
        final TableWriterBuilder builder = TableWriter.builder();
        builder.put(DigestAlgorithm.SHA256, DigestFactories.SHA256);
        builder.put(DigestAlgorithm.SHA384, DigestFactories.SHA384);
        builder.put(DigestAlgorithm.SHA512, DigestFactories.SHA512);
        DIGESTS = builder.build();
    }
}
