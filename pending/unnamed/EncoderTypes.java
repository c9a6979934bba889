package unnamed;

/**
 * Shared registry of channel descriptors, each built once in the static initializer and held in a
 * final static field. Every descriptor pairs an output component (Encoder, Writer or
 * Schema.DEFAULT) with an input component (Reader, ReadingQueryHandler or ComposeHolder.INSTANCE),
 * each variant chosen by its class plus a selector byte. applyOrFalse is a standalone helper that
 * runs a Transformer and substitutes FALSE when there is no value.
 */
public abstract class EncoderTypes {

    /**
     * ChannelMapping constants take just the two components; every ChannelPair built here also
     * receives a trailing byte of 1.
     */
    public static final ChannelMapping ARRAY_TYPE;
    public static final ChannelPair BOOL_TYPE;
    public static final ChannelPair BYTES_TYPE;
    public static final ChannelPair CHAR_TYPE;
    public static final ChannelPair DATE_TYPE;
    public static final ChannelPair DOUBLE_TYPE;
    public static final ChannelPair ENUM_TYPE;
    public static final ChannelMapping FILE_TYPE;
    public static final ChannelPair FLOAT_TYPE;
    public static final ChannelPair INT_TYPE;
    public static final ChannelPair LIST_TYPE;
    public static final ChannelPair LONG_TYPE;
    public static final ChannelPair MAP_TYPE;
    public static final ChannelMapping MAYBE_TYPE;
    public static final ChannelPair NULLABLE_TYPE;
    public static final ChannelMapping OPTIONAL_TYPE;
    public static final ChannelPair PATH_TYPE;
    public static final ChannelMapping PROTO_TYPE;
    public static final ChannelMapping RECORD_TYPE;
    public static final ChannelPair REF_TYPE;
    public static final ChannelPair SET_TYPE;
    public static final ChannelPair SHORT_TYPE;
    public static final ChannelPair STRING_TYPE;
    public static final ChannelMapping TUPLE_TYPE;
    public static final ChannelPair UUID_TYPE;
    public static final ChannelMapping VARIANT_TYPE;
    public static final ChannelMapping ALIAS_TYPE;
    public static final ChannelMapping OBJECT_TYPE;
    public static final ChannelPair UNION_TYPE;
    public static final ChannelPair TIME_TYPE;
    public static final ChannelPair URL_TYPE;

    static {
        new ChannelPair(new Encoder((byte) 5), new ReadingQueryHandler((byte) 28), (byte) 1);
        // Across this initializer each Encoder byte from 5 to 29, Writer byte from 0 to 6 and
        // Reader byte from 0 to 28 is used exactly once, and ReadingQueryHandler uses 27, 28 and
        // 29.
        UUID_TYPE = new ChannelPair(new Encoder((byte) 12), new Reader((byte) 10), (byte) 1);
        FLOAT_TYPE = new ChannelPair(new Encoder((byte) 24), new Reader((byte) 22), (byte) 1);
        // The Writer-backed pairs are DOUBLE, STRING, LONG, SHORT and CHAR; every other pair uses
        // an Encoder.
        DOUBLE_TYPE = new ChannelPair(new Writer((byte) 3), new Reader((byte) 25), (byte) 1);
        STRING_TYPE = new ChannelPair(new Writer((byte) 4), new Reader((byte) 26), (byte) 1);
        BYTES_TYPE = new ChannelPair(new Encoder((byte) 10), new Reader((byte) 7), (byte) 1);
        INT_TYPE = new ChannelPair(new Encoder((byte) 21), new Reader((byte) 18), (byte) 1);
        LONG_TYPE = new ChannelPair(new Writer((byte) 2), new Reader((byte) 27), (byte) 1);
        SHORT_TYPE = new ChannelPair(new Writer((byte) 5), new Reader((byte) 28), (byte) 1);
        CHAR_TYPE = new ChannelPair(new Writer((byte) 6), new ReadingQueryHandler((byte) 27), (byte) 1);
        DATE_TYPE = new ChannelPair(new Encoder((byte) 6), new ReadingQueryHandler((byte) 29), (byte) 1);
        BOOL_TYPE = new ChannelPair(new Encoder((byte) 7), new Reader((byte) 0), (byte) 1);
        LIST_TYPE = new ChannelPair(new Encoder((byte) 8), new Reader((byte) 1), (byte) 1);
        MAP_TYPE = new ChannelPair(new Encoder((byte) 9), new Reader((byte) 2), (byte) 1);
        SET_TYPE = new ChannelPair(new Encoder((byte) 11), new Reader((byte) 3), (byte) 1);
        ENUM_TYPE = new ChannelPair(new Encoder((byte) 13), new Reader((byte) 4), (byte) 1);
        new ChannelPair(new Encoder((byte) 14), new Reader((byte) 5), (byte) 1);
        NULLABLE_TYPE = new ChannelPair(new Encoder((byte) 15), new Reader((byte) 6), (byte) 1);
        // ARRAY_TYPE is the only descriptor built from existing static instances rather than new
        // selector-built components.
        ARRAY_TYPE = new ChannelMapping(Schema.DEFAULT, ComposeHolder.INSTANCE);
        OPTIONAL_TYPE = new ChannelMapping(new Encoder((byte) 16), new Reader((byte) 8));
        RECORD_TYPE = new ChannelMapping(new Encoder((byte) 17), new Reader((byte) 9));
        TUPLE_TYPE = new ChannelMapping(new Encoder((byte) 18), new Reader((byte) 11));
        REF_TYPE = new ChannelPair(new Encoder((byte) 19), new Reader((byte) 12), (byte) 1);
        UNION_TYPE = new ChannelPair(new Encoder((byte) 20), new Reader((byte) 13), (byte) 1);
        ALIAS_TYPE = new ChannelMapping(new Encoder((byte) 22), new Reader((byte) 14));
        MAYBE_TYPE = new ChannelMapping(new Encoder((byte) 23), new Reader((byte) 15));
        VARIANT_TYPE = new ChannelMapping(new Encoder((byte) 25), new Reader((byte) 16));
        TIME_TYPE = new ChannelPair(new Encoder((byte) 26), new Reader((byte) 17), (byte) 1);
        URL_TYPE = new ChannelPair(new Encoder((byte) 27), new Reader((byte) 19), (byte) 1);
        PATH_TYPE = new ChannelPair(new Encoder((byte) 28), new Reader((byte) 20), (byte) 1);
        FILE_TYPE = new ChannelMapping(new Encoder((byte) 29), new Reader((byte) 21));
        PROTO_TYPE = new ChannelMapping(new Writer((byte) 0), new Reader((byte) 23));
        // PROTO_TYPE and OBJECT_TYPE are the only mappings whose output side is a Writer.
        OBJECT_TYPE = new ChannelMapping(new Writer((byte) 1), new Reader((byte) 24));
    }

    /**
     * Returns the transformer's result for a non-null obj, or Boolean.FALSE when obj is null (the
     * transformer is then never called) or when the result is null; a result of 0 or Boolean.FALSE
     * passes through unchanged. apply receives the context first and the object second.
     */
    public static final Object applyOrFalse(Object obj, Transformer transformer, Context2 context2) {
        if (obj != null) {
            Object result = transformer.apply(context2, obj);
            if (result != null) {
                return result;
            }
        }
        return Boolean.FALSE;
    }
}
