/*
 * Declares a message type with one shared default instance, which the static initializer registers
 * with m38. f dispatches on an operation number minus one: 0 gives the byte 1, 2 a y48 over the
 * default instance, 3 a new instance, 4 a ProtoFactory and 5 the default instance. Any other value
 * reaches throw null, which raises NullPointerException.
 */
package unnamed;

public final class ProtoSettingsMessage extends m38 {
    private static final ProtoSettingsMessage DEFAULT_INSTANCE;
    private int zzd;
    private yl7 zze;
    private ir7 zzf;

    static {
        ProtoSettingsMessage protoSettingsMessage = new ProtoSettingsMessage();
        DEFAULT_INSTANCE = protoSettingsMessage;
        m38.k(ProtoSettingsMessage.class, protoSettingsMessage);
    }

    @Override
    public final Object f(int i) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new y48(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        if (i2 == 3) {
            return new ProtoSettingsMessage();
        }
        if (i2 == 4) {
            return new ProtoFactory(DEFAULT_INSTANCE);
        }
        if (i2 == 5) {
            return DEFAULT_INSTANCE;
        }
        throw null;
    }
}
