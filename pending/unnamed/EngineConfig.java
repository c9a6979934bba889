/*
 * Holds a name plus a few other fields, and answers a numbered dispatch call. That call hands out
 * schema info, a fresh instance, a builder, or the single default instance created when the class
 * loads.
 */
package unnamed;

public final class EngineConfig extends GeneratedMessageBase {
    private static final EngineConfig DEFAULT_INSTANCE;
    private int bitField0_;
    private boolean active_;
    private String name_ = "";
    private ProtoList entries_ = EmptyProtoList.EMPTY;

    static {
        // The default instance is built and registered once, during class loading, so every
        // dispatch call that returns DEFAULT_INSTANCE gets this same object.
        EngineConfig defaultInstance = new EngineConfig();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(EngineConfig.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        Object messageInfo;
        // Request codes are shifted down by one before the switch, so a request of 4 becomes
        // methodId 3 and yields a new empty instance; codes with no matching case return null.
        int methodId = methodToInvoke - 1;
        switch (methodId) {
            case 2:
                Object[] objects = new Object[]{"", "", "", ProtoFieldType.class, ""};
                messageInfo = new ProtoInfo(DEFAULT_INSTANCE,
                        "", objects);
                break;
            case 3:
                messageInfo = new EngineConfig();
                break;
            case 4:
                messageInfo = new ProtoBuilder(DEFAULT_INSTANCE);
                break;
            case 5:
                messageInfo = DEFAULT_INSTANCE;
                break;
            case 6:
                messageInfo = GeneratedMessageBase.newMessageInfo(EngineConfig.class);
                break;
            default:
                messageInfo = null;
                break;
        }
        return messageInfo;
    }

    public final String getName() {
        String string = this.name_;
        return string;
    }
}
