/*
 * Lite protocol-buffer message with three private int fields. Its f method answers the runtime's
 * numbered requests, and the static block builds the default instance and passes it to
 * GeneratedMessageLite.k.
 */
package unnamed;

public final class LiteProtoMessage extends GeneratedMessageLite {

    private static final LiteProtoMessage DEFAULT_INSTANCE;
    private int zzd;
    private int zze;
    private int zzf;


    static {
        LiteProtoMessage defaultInstance = new LiteProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.k(LiteProtoMessage.class, defaultInstance);
    }

    @Override
    public final Object f(int method) {
        // Subtracting 1 maps request codes 1 and 3 to 6 onto the cases; code 2 or any other code
        // reaches default, where throw null raises NullPointerException.
        switch(method - 1) {
            case 0: {
                return (byte)1;
            }

            case 2: {
                Object[] objects = new Object[]{"", "", PrimaryEnumVerifier.d, "", SecondaryEnumVerifier.d};
                LiteProtoMessage defaultInstance = LiteProtoMessage.DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objects);
            }

            case 3: {
                return new LiteProtoMessage();
            }

            case 4: {
                return new ProtoFactory(LiteProtoMessage.DEFAULT_INSTANCE);
            }

            case 5: {
                return LiteProtoMessage.DEFAULT_INSTANCE;
            }

            default: {
                throw null;
            }
        }
    }

    
}
