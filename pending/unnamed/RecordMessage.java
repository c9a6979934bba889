/*
 * A message type with three fields, whose f method answers numbered requests and whose static
 * block registers a shared default instance through m38.k.
 */
package unnamed;

public final class RecordMessage extends m38 {
    private static final RecordMessage DEFAULT_INSTANCE;

    private int zzd;
    private int zze;
    private RecordDetail zzf;

    // Generated-message operations, selected by index
    @Override
    public final Object f(int method) {
        // Requests are shifted down by one: 1 yields Byte 1, 3 the y48 built from
        // DEFAULT_INSTANCE, 4 a new empty message, 5 a builder, 6 the default, and any other value
        // ends in throw null, a NullPointerException.
        int m = method - 1;

        if (m == 0) {
            return Byte.valueOf((byte) 1);
        }
        if (m == 2) {
            Object[] objects = {"", "", RecordKind.VERIFIER, ""};
            return new y48(
                    DEFAULT_INSTANCE,
                    "",
                    objects
            );
        }
        if (m == 3) {
            return new RecordMessage();
        }
        if (m == 4) {
            return new RecordMessageBuilder(DEFAULT_INSTANCE);
        }
        if (m == 5) {
            return DEFAULT_INSTANCE;
        }
        throw null;
    }

    static {
        // The default is stored before registration, so f can return it afterwards.
        RecordMessage defaultInst = new RecordMessage();
        DEFAULT_INSTANCE = defaultInst;
        m38.k(RecordMessage.class, defaultInst);
    }
}
