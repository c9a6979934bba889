package unnamed;

/**
 * What happens to read-aloud playback (SuspendCaseLambda case 9; ActionDispatcher calls it SyncRequest): RESUME once
 * an interruption is over, PAUSE by the user, INTERRUPT when something else takes the audio (pause, resume later).
 */
public enum PlaybackAction {
    RESUME,
    PAUSE,
    INTERRUPT
}
