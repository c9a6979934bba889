/*
 * Message type whose static block registers a shared default instance with m38. Its method f
 * answers numbered selector requests with a byte flag, a y48 built from the default, a fresh
 * instance, a factory bound to the default, or the default itself.
 */
package unnamed;

public final class ProtoMessage extends m38 {

    private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
    private int bitField0;
    private StorageMessage storage;
    private ProtobufMessage options;

    static {
        m38.k(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    // Dispatches on the message method selector
    @Override
    public final Object f(int method) {
        // Selectors are offset by one. Selector 1 gives byte 1, 3 the y48, 4 a new instance, 5 the
        // factory and 6 the default. Selector 2 and unlisted values hit throw null, which raises
        // NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] args = new Object[]{
                    "",
                    "",
                    ""
                };
                ProtoMessage defaultInstance = DEFAULT_INSTANCE;
                return new y48(defaultInstance, "", args);
            case 3:
                return new ProtoMessage();
            case 4:
                return new ProtoFactory(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
