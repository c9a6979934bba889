/*
 * A protocol-buffer lite message whose runtime hooks (the default instance, new instances, a
 * builder and schema info) are all served by dynamicMethod.
 */
package unnamed;

public final class ProtobufMessage extends GeneratedMessageLite {

    private static final ProtobufMessage DEFAULT_INSTANCE = new ProtobufMessage();
    private int zzd;
    private int zze;

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtobufMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The method number is 1-based: 1 gives the byte 1, 3 the schema info, 4 a fresh instance,
        // 5 a builder and 6 the shared default. Method 2 and any other value throw
        // NullPointerException through throw null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", EmptyMarker.instance};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtobufMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
