package unnamed;

/** The kind of a TTS engine in TtsEngineCatalog. */
public enum EngineKind {
    OFFICIAL_PLUGIN,
    OFFICIAL_FREE,
    OPEN_SOURCE_OFFLINE,
    OPEN_SOURCE_BRIDGE,
    SYSTEM_OEM,
    THIRD_PARTY,
    UNSUPPORTED_CHINESE
}
