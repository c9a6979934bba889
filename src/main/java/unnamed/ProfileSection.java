package unnamed;

/**
 * A profile settings section opened full screen (MainScreenContent's profileSection state). Only the TTS settings
 * show in the first commit's main screen; the profile tab adds its other sections here.
 */
public enum ProfileSection {
    TTS_SETTINGS
}
