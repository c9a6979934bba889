/*
 * Message type on GeneratedMessageBase with one shared default instance, created and registered
 * with the base class when the class loads. The s method answers numbered requests with a schema
 * description, a new instance, a builder, that default instance, or the result of
 * GeneratedMessageBase.m.
 */
package unnamed;

public final class ProtoMessageLite extends GeneratedMessageBase {
    private static final ProtoMessageLite DEFAULT_INSTANCE;
    private int bitField0_;

    private long lastUpdated_;
    private ProtoList entries_ = EmptyProtoList.e;
    /**
     * All three list fields start out referring to the same object, the one held in
     * EmptyProtoList.e.
     */
    private ProtoList items_ = entries_;
    private ProtoList children_ = items_;

    static {
        ProtoMessageLite protoMessageLite = new ProtoMessageLite();
        DEFAULT_INSTANCE = protoMessageLite;
        GeneratedMessageBase.o(ProtoMessageLite.class, protoMessageLite);
    }

    @Override
    public final Object s(int method) {
        // The switch is on method minus one, so only method values 3 to 7 reach a case and every
        // other value returns null; for example 6 yields DEFAULT_INSTANCE.
        switch (method - 1) {
            case 2:
                Object[] objects = {"", "", "", "", ProtoEntryLite.class, ""};
                return new ProtoInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoMessageLite();
            case 4:
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageBase.m(ProtoMessageLite.class);
            default:
                return null;
        }
    }
}
