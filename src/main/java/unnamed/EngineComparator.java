package unnamed;

import java.util.Comparator;

/** Orders candidate TTS engines for TextToSpeechWrapper: kind 0 by catalog priority (lower first), kind 1 by display name. */
public final class EngineComparator implements Comparator<Object> {
    public final byte kind;

    public EngineComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        TtsEngineInfo first = (TtsEngineInfo) a;
        TtsEngineInfo second = (TtsEngineInfo) b;
        if (this.kind == 0) {
            return Integer.compare(first.priority, second.priority);
        }
        return String.valueOf(first.displayName).compareTo(String.valueOf(second.displayName));
    }
}
