package unnamed;

/**
 * Builder over a shaded protobuf default instance that stores a mode byte. For every mode,
 * getDefaultInstance returns the same stored instance and clone returns cloneBuilder.
 */
public final class ProtoMessageWrapper extends MessageBuilder implements DefaultInstanceSource {
    /**
     * Chooses a switch branch in both overrides, but every branch gives the same result.
     */
    public final byte mode;

    public ProtoMessageWrapper(com.google.crypto.tink.shaded.protobuf.d defaultInstance, byte mode) {
        super(defaultInstance);
        this.mode = mode;
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.d getDefaultInstance() {
        // Modes 0 to 3 and the default branch all return defaultInstance, so the result does not
        // depend on mode.
        switch (this.mode) {
            case 0:
                return defaultInstance;
            case 1:
                return defaultInstance;
            case 2:
                return defaultInstance;
            case 3:
                return defaultInstance;
            default:
                return defaultInstance;
        }
    }

    @Override
    public final Object clone() {
        // Each branch delegates to cloneBuilder, so mode 7 clones exactly like mode 0.
        switch (this.mode) {
            case 0:
                return cloneBuilder();
            case 1:
                return cloneBuilder();
            case 2:
                return cloneBuilder();
            case 3:
                return cloneBuilder();
            default:
                return cloneBuilder();
        }
    }
}
