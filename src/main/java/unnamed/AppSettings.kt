package unnamed

/**
 * The app's settings as decoded from the preferences DataStore (SettingsFlowMapper); every field has the default used
 * when its key is missing.
 */
data class AppSettings(
    @JvmField val appLanguage: AppLanguage = AppLanguage.SC,
    @JvmField val themeMode: ThemeMode = ThemeMode.CLASSIC_BLUE,
    @JvmField val eInkModeEnabled: Boolean = themeMode == ThemeMode.E_INK,
    @JvmField val defaultHomeDestination: HomeDestination = HomeDestination.LATEST,
    @JvmField val bookshelfViewMode: BookshelfViewMode = BookshelfViewMode.GRID,
    @JvmField val bookshelfSortMode: BookshelfSortMode = BookshelfSortMode.MANUAL_ORDER,
    @JvmField val readerFontSizeSp: Int = 18,
    @JvmField val readerLineDistanceDp: Int = 16,
    @JvmField val readerParagraphDistanceDp: Int = 20,
    @JvmField val readerPageEdgeDistanceDp: Int = 8,
    @JvmField val readerCustomFontPath: String = "",
    @JvmField val readerCustomBackgroundPath: String = "",
    @JvmField val readerPageTurnMode: PageTurnMode = PageTurnMode.COVER_SLIDE,
    @JvmField val readerColumnMode: ColumnMode = ColumnMode.AUTO,
    @JvmField val readerPaperPreset: PaperPreset = PaperPreset.PARCHMENT,
    @JvmField val lastDayThemeMode: ThemeMode = ThemeMode.CLASSIC_BLUE,
    @JvmField val lastDayPaperPreset: PaperPreset = PaperPreset.PARCHMENT,
    @JvmField val readerKeepScreenOn: Boolean = false,
    @JvmField val readerEdgeBrightnessDragEnabled: Boolean = false,
    @JvmField val volumeKeyPagingEnabled: Boolean = true,
    @JvmField val autoOptimizeConnectionEnabled: Boolean = false,
    @JvmField val cachedNoticeText: String = "",
    @JvmField val legacyV1InternalMigratedVersion: Int = 0,
    @JvmField val lastAutoUpdateCheckEpochMs: Long = 0L,
    @JvmField val dismissedUpdateVersionCode: Int = 0,
    @JvmField val ttsBackendType: TtsBackendType = TtsBackendType.SYSTEM,
    @JvmField val ttsPreferredEnginePackage: String = "",
    @JvmField val ttsFallbackEnginePackage: String = "",
    @JvmField val ttsAutoFallbackEnabled: Boolean = true,
    @JvmField val ttsPreferredVoiceName: String = "",
    @JvmField val ttsSpeechRate: Float = 1.0f,
    @JvmField val ttsPitch: Float = 1.0f,
    @JvmField val ttsDefaultSleepTimerMinutes: Int = 0,
    @JvmField val ttsFollowReadingPage: Boolean = true,
    @JvmField val ttsPauseOnAudioFocusLoss: Boolean = true,
) : cd6(ttsPreferredEnginePackage, ttsSpeechRate) {
    /** The page-turn mode under the name ScrollSyncCoroutine reads. */
    @JvmField val pageTurnMode: PageTurnMode = readerPageTurnMode

    /** The read-aloud values under the names the TTS settings composables read (ReaderSettingsContent, VoiceListContent). */
    @JvmField val speed: Float = ttsSpeechRate
    @JvmField val pitch: Float = ttsPitch
    @JvmField val followPage: Boolean = ttsFollowReadingPage
    @JvmField val audioFocus: Boolean = ttsPauseOnAudioFocusLoss
    @JvmField val selectedVoiceName: String = ttsPreferredVoiceName

    /** The typography values under the names the sliders read (ProfileSliderLambda, SliderChangeLambda). */
    @JvmField val fontSize: Int = readerFontSizeSp
    @JvmField val lineDistance: Int = readerLineDistanceDp
    @JvmField val paragraphDistance: Int = readerParagraphDistanceDp
    @JvmField val edgeDistance: Int = readerPageEdgeDistanceDp

    /** The read-aloud rate and pitch under the names the preview card reads (ReaderSettingsLambda 1). */
    @JvmField val primaryScale: Float = ttsSpeechRate
    @JvmField val secondaryScale: Float = ttsPitch
}
