package unnamed;

/**
 * A profile settings section opened full screen (MainScreenContent's profileSection state): the profile tab's entries
 * open APPEARANCE, READER_TYPOGRAPHY and TTS_SETTINGS (z8 kinds 23-25 name them), its about row ABOUT, its
 * footprint button FOOTPRINT (which hands on to the footprint's own state), its cache row CACHE_CLEAN,
 * its diagnostics row DIAGNOSTICS (which sets the diagnostics' own state),
 * its backup row BACKUP.
 */
public enum ProfileSection {
    TTS_SETTINGS,
    APPEARANCE,
    READER_TYPOGRAPHY,
    ABOUT,
    FOOTPRINT,
    CACHE_CLEAN,
    DIAGNOSTICS,
    BACKUP
}
