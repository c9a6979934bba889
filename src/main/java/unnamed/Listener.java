package unnamed;

/**
 * An object of callbacks MainScreenContent takes (navController) and hands to the scaffold; the settings composables
 * in pending/ read callbacks of it (onSelected, onAudioFocusChange, onFollowPageChange). None of them is known yet;
 * the root passes null for now.
 */
public class Listener {
    /** ActionTask's default case hands it a selected index. */
    public kotlin.jvm.functions.Function1 onSelected;

    /** The read-aloud settings' writers (ReaderSettingsContent's rows, VoiceListContent's voice rows). */
    public kotlin.jvm.functions.Function1 onFollowPageChange;
    public kotlin.jvm.functions.Function1 onAudioFocusChange;
    /** A new default speech rate (a Float): the slider and the presets. */
    public kotlin.jvm.functions.Function1 onSpeedChange;
    /** A new pitch (a Float). */
    public kotlin.jvm.functions.Function1 onPitchChange;
    /** A new default sleep timer in minutes (an Integer; 0 off, -1 the chapter's end). */
    public kotlin.jvm.functions.Function1 onTimerChange;
    /** A voice picked by name (a String; blank is the automatic choice). */
    public kotlin.jvm.functions.Function1 onVoiceSelected;

    /** The read-aloud engines' writers (TtsSettingsParts' engine and fallback sections): a package (blank: automatic). */
    public kotlin.jvm.functions.Function1 onEngineSelected;
    public kotlin.jvm.functions.Function1 onFallbackSelected;
    /** The automatic fallback switched on or off (a Boolean). */
    public kotlin.jvm.functions.Function1 onFallbackSwitch;
}
