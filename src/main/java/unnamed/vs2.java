package unnamed;

/** Minified holder: a TTS engine resolved from its package and name (TtsEngineCatalog.resolveEngine). */
public final class vs2 {
    private vs2() {
    }

    public static TtsEngineInfo a(String packageName, String name, boolean isPlugin, boolean isAiPlugin) {
        return TtsEngineCatalog.resolveEngine(packageName, name, isPlugin, isAiPlugin);
    }
}
