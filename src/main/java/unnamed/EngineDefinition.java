package unnamed;

/**
 * One known TTS engine in TtsEngineCatalog: display name, kind, priority (lower is preferred), the speech-rate range
 * the engine accepts and a recommendation shown with it. The short constructor is the data class's defaults form: a
 * set mask bit takes the default (rate 0.5 to 2.5, no recommendation).
 */
public final class EngineDefinition {
    public final String displayName;
    public final EngineKind kind;
    public final short priority;
    public final float defaultRate;
    public final float defaultPitch;
    public final String recommendation;

    public EngineDefinition(String displayName, EngineKind kind, int priority, float minRate, float maxRate, String recommendation) {
        this.displayName = displayName;
        this.kind = kind;
        this.priority = (short) priority;
        this.defaultRate = minRate;
        this.defaultPitch = maxRate;
        this.recommendation = recommendation;
    }

    public EngineDefinition(String displayName, EngineKind kind, int priority, String recommendation, int mask) {
        this(displayName, kind, priority, 0.5f, 2.5f, (mask & 32) != 0 ? null : recommendation);
    }
}
