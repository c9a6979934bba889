package unnamed;

/** What the TTS settings hand to LambdaTask case 10, passed on to TtsSessionTask kind 1; the first commit names no member. */
public interface SpeechCommand {
}
