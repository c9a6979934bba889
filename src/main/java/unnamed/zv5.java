package unnamed;

/** An installed TTS engine (TtsEngineInfo) under the name the profile types it by; a() tells a fallback engine (no Chinese). */
public interface zv5 {
    boolean a();
}
