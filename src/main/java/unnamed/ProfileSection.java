package unnamed;

/**
 * A profile settings section opened full screen (MainScreenContent's profileSection state): the profile tab's entries
 * open APPEARANCE, READER_TYPOGRAPHY and TTS_SETTINGS (z8 kinds 23-25 name them), its about row ABOUT.
 */
public enum ProfileSection {
    TTS_SETTINGS,
    APPEARANCE,
    READER_TYPOGRAPHY,
    ABOUT
}
