package unnamed;

/**
 * An installed TTS engine as TtsEngineCatalog resolves it (called PluginInfo there): package, catalog name, display name,
 * kind, whether it is the system default and whether it answers the reader's TTS plugin action, priority, the
 * speech-rate range and a recommendation.
 */
public final class TtsEngineInfo implements zv5 {
    public final String packageName;
    public final String catalogName;
    /** catalogName under its minified name. */
    public final String b;
    public final String displayName;
    public final EngineKind kind;
    public final boolean isDefault;
    public final boolean isPlugin;
    public final short priority;
    public final float minSpeechRate;
    public final float maxSpeechRate;
    public final String recommendation;

    public TtsEngineInfo(String packageName, String catalogName, String displayName, EngineKind kind, boolean isDefault, boolean isPlugin,
                         short priority, float minSpeechRate, float maxSpeechRate, String recommendation) {
        this.packageName = packageName;
        this.catalogName = catalogName;
        this.b = catalogName;
        this.displayName = displayName;
        this.kind = kind;
        this.isDefault = isDefault;
        this.isPlugin = isPlugin;
        this.priority = priority;
        this.minSpeechRate = minSpeechRate;
        this.maxSpeechRate = maxSpeechRate;
        this.recommendation = recommendation;
    }

    /** An engine that cannot read Chinese: used only when nothing else is installed. */
    public boolean isFallback() {
        return this.kind == EngineKind.UNSUPPORTED_CHINESE;
    }

    @Override
    public boolean a() {
        return isFallback();
    }
}
