package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Merged one-argument lambdas; kind picks the body. 27 to 29: the sort keys of CompatUtils.getTtsEngines' engine list
 * (the system default first, then catalog priority, then display name).
 */
public final class Voice2 implements Function1 {
    public final byte kind;

    public Voice2(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 27:
                return !((TtsEngineInfo) value).isDefault;
            case 28:
                return (int) ((TtsEngineInfo) value).priority;
            case 29:
                return ((TtsEngineInfo) value).displayName;
            default:
                throw new IllegalStateException("Voice2 kind " + this.kind);
        }
    }
}
