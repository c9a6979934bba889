package unnamed;

/**
 * Holds only static key constants; being abstract, it cannot be instantiated directly.
 */
public abstract class SettingsKeys {
    /**
     * Each string passed in is a distinct key name; keep new names distinct so that no two
     * constants share one name.
     */
    public static final PreferenceKey appLanguage = new PreferenceKey("app_language");
    public static final PreferenceKey themeMode = new PreferenceKey("theme_mode");
    public static final PreferenceKey eInkModeEnabled = new PreferenceKey("eink_mode_enabled");
    public static final PreferenceKey defaultHomeDestination = new PreferenceKey("default_home_destination");
    public static final PreferenceKey bookshelfViewMode = new PreferenceKey("bookshelf_view_mode");
    public static final PreferenceKey bookshelfSortMode = new PreferenceKey("bookshelf_sort_mode");
    /**
     * Name suffixes state the unit of the value: sp for font size and dp for the distances that
     * follow.
     */
    public static final PreferenceKey readerFontSizeSp = new PreferenceKey("reader_font_size_sp");
    public static final PreferenceKey readerLineDistanceDp = new PreferenceKey("reader_line_distance_dp");
    public static final PreferenceKey readerParagraphDistanceDp = new PreferenceKey("reader_paragraph_distance_dp");
    public static final PreferenceKey readerPageEdgeDistanceDp = new PreferenceKey("reader_page_edge_distance_dp");
    /**
     * These two keys hold file paths, not the file contents.
     */
    public static final PreferenceKey readerCustomFontPath = new PreferenceKey("reader_custom_font_path");
    public static final PreferenceKey readerCustomBgPath = new PreferenceKey("reader_custom_bg_path");
    public static final PreferenceKey readerPageTurnMode = new PreferenceKey("reader_page_turn_mode");
    public static final PreferenceKey readerColumnMode = new PreferenceKey("reader_column_mode");
    public static final PreferenceKey readerPaperPreset = new PreferenceKey("reader_paper_preset");
    /**
     * The lastDay keys sit beside themeMode and readerPaperPreset and share their value kinds.
     */
    public static final PreferenceKey lastDayThemeMode = new PreferenceKey("last_day_theme_mode");
    public static final PreferenceKey lastDayPaperPreset = new PreferenceKey("last_day_paper_preset");
    public static final PreferenceKey readerKeepScreenOn = new PreferenceKey("reader_keep_screen_on");
    public static final PreferenceKey readerEdgeBrightnessDrag = new PreferenceKey("reader_edge_brightness_drag");
    public static final PreferenceKey volumeKeyPagingEnabled = new PreferenceKey("volume_key_paging_enabled");
    public static final PreferenceKey autoOptimizeConnectionEnabled = new PreferenceKey("auto_optimize_connection_enabled");
    public static final PreferenceKey cachedNoticeText = new PreferenceKey("cached_notice_text");
    /**
     * This key holds a version, which is distinct from dismissedUpdateVersionCode below.
     */
    public static final PreferenceKey legacyV1InternalMigratedVersion = new PreferenceKey("legacy_v1_internal_migrated_version");
    /**
     * This key holds a timestamp in milliseconds since the epoch.
     */
    public static final PreferenceKey lastAutoUpdateCheckEpochMs = new PreferenceKey("last_auto_update_check_epoch_ms");
    public static final PreferenceKey dismissedUpdateVersionCode = new PreferenceKey("dismissed_update_version_code");
    public static final PreferenceKey ttsBackendType = new PreferenceKey("tts_backend_type");
    public static final PreferenceKey ttsPreferredEnginePackage = new PreferenceKey("tts_preferred_engine_package");
    public static final PreferenceKey ttsFallbackEnginePackage = new PreferenceKey("tts_fallback_engine_package");
    public static final PreferenceKey ttsAutoFallbackEnabled = new PreferenceKey("tts_auto_fallback_enabled");
    public static final PreferenceKey ttsPreferredVoiceName = new PreferenceKey("tts_preferred_voice_name");
    public static final PreferenceKey ttsSpeechRate = new PreferenceKey("tts_speech_rate");
    public static final PreferenceKey ttsPitch = new PreferenceKey("tts_pitch");
    /**
     * This key holds a whole number of minutes.
     */
    public static final PreferenceKey ttsDefaultSleepTimerMinutes = new PreferenceKey("tts_default_sleep_timer_minutes");
    public static final PreferenceKey ttsFollowReadingPage = new PreferenceKey("tts_follow_reading_page");
    public static final PreferenceKey ttsPauseOnAudioFocusLoss = new PreferenceKey("tts_pause_on_audio_focus_loss");
}
