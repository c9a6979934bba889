/*
 * Declares the typed DataStore preference keys the app reads and writes for interface, reader,
 * update and text-to-speech settings. Each key pairs a stored name with a value type, and the name
 * string is what identifies the entry in the store, so changing one leaves any value saved under
 * the old name unread. Values read through a key come back as its declared type, so the type given
 * here must stay the same as the one used when the value was written.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;

public abstract class SettingsKeys {
    /**
     * Each constant is static and final, so every reader and writer shares one key object per
     * setting.
     */
    public static final Preferences.Key<String> appLanguage = new Preferences.Key<>("app_language");
    public static final Preferences.Key<String> themeMode = new Preferences.Key<>("theme_mode");
    public static final Preferences.Key<Boolean> eInkModeEnabled = new Preferences.Key<>("eink_mode_enabled");
    public static final Preferences.Key<String> defaultHomeDestination = new Preferences.Key<>("default_home_destination");
    public static final Preferences.Key<String> bookshelfViewMode = new Preferences.Key<>("bookshelf_view_mode");
    public static final Preferences.Key<String> bookshelfSortMode = new Preferences.Key<>("bookshelf_sort_mode");
    /**
     * Reader layout values are stored as whole integers; the sp and dp suffixes name the unit the
     * stored number is read in.
     */
    public static final Preferences.Key<Integer> readerFontSizeSp = new Preferences.Key<>("reader_font_size_sp");
    public static final Preferences.Key<Integer> readerLineDistanceDp = new Preferences.Key<>("reader_line_distance_dp");
    public static final Preferences.Key<Integer> readerParagraphDistanceDp = new Preferences.Key<>("reader_paragraph_distance_dp");
    public static final Preferences.Key<Integer> readerPageEdgeDistanceDp = new Preferences.Key<>("reader_page_edge_distance_dp");
    public static final Preferences.Key<String> readerCustomFontPath = new Preferences.Key<>("reader_custom_font_path");
    public static final Preferences.Key<String> readerCustomBgPath = new Preferences.Key<>("reader_custom_bg_path");
    public static final Preferences.Key<String> readerPageTurnMode = new Preferences.Key<>("reader_page_turn_mode");
    public static final Preferences.Key<String> readerColumnMode = new Preferences.Key<>("reader_column_mode");
    public static final Preferences.Key<String> readerPaperPreset = new Preferences.Key<>("reader_paper_preset");
    /**
     * Separate keys keep a theme mode and paper preset apart from the current ones held under
     * themeMode and readerPaperPreset.
     */
    public static final Preferences.Key<String> lastDayThemeMode = new Preferences.Key<>("last_day_theme_mode");
    public static final Preferences.Key<String> lastDayPaperPreset = new Preferences.Key<>("last_day_paper_preset");
    /**
     * Boolean keys in this file each store a single on/off flag.
     */
    public static final Preferences.Key<Boolean> readerKeepScreenOn = new Preferences.Key<>("reader_keep_screen_on");
    public static final Preferences.Key<Boolean> readerEdgeBrightnessDrag = new Preferences.Key<>("reader_edge_brightness_drag");
    public static final Preferences.Key<Boolean> volumeKeyPagingEnabled = new Preferences.Key<>("volume_key_paging_enabled");
    public static final Preferences.Key<Boolean> autoOptimizeConnectionEnabled = new Preferences.Key<>("auto_optimize_connection_enabled");
    public static final Preferences.Key<String> cachedNoticeText = new Preferences.Key<>("cached_notice_text");
    public static final Preferences.Key<Integer> legacyV1InternalMigratedVersion = new Preferences.Key<>("legacy_v1_internal_migrated_version");
    /**
     * The only Long key here, since a millisecond epoch time is too large to fit in an Integer.
     */
    public static final Preferences.Key<Long> lastAutoUpdateCheckEpochMs = new Preferences.Key<>("last_auto_update_check_epoch_ms");
    public static final Preferences.Key<Integer> dismissedUpdateVersionCode = new Preferences.Key<>("dismissed_update_version_code");
    public static final Preferences.Key<String> ttsBackendType = new Preferences.Key<>("tts_backend_type");
    public static final Preferences.Key<String> ttsPreferredEnginePackage = new Preferences.Key<>("tts_preferred_engine_package");
    public static final Preferences.Key<String> ttsFallbackEnginePackage = new Preferences.Key<>("tts_fallback_engine_package");
    public static final Preferences.Key<Boolean> ttsAutoFallbackEnabled = new Preferences.Key<>("tts_auto_fallback_enabled");
    public static final Preferences.Key<String> ttsPreferredVoiceName = new Preferences.Key<>("tts_preferred_voice_name");
    /**
     * Speech rate and pitch are the only Float keys, so they are the only fractional values in
     * this set.
     */
    public static final Preferences.Key<Float> ttsSpeechRate = new Preferences.Key<>("tts_speech_rate");
    public static final Preferences.Key<Float> ttsPitch = new Preferences.Key<>("tts_pitch");
    public static final Preferences.Key<Integer> ttsDefaultSleepTimerMinutes = new Preferences.Key<>("tts_default_sleep_timer_minutes");
    public static final Preferences.Key<Boolean> ttsFollowReadingPage = new Preferences.Key<>("tts_follow_reading_page");
    public static final Preferences.Key<Boolean> ttsPauseOnAudioFocusLoss = new Preferences.Key<>("tts_pause_on_audio_focus_loss");
}
