/*
 * Turns values arriving from a flow into other values before handing them to a wrapped collector,
 * with a mode byte fixed at construction choosing one transform per instance. Most modes project
 * or filter: they pull fields out of AppSettings, turn an AppSettings into a list of strings, test
 * a ViewState for errors, or map item entries to their items. Mode 5 unwraps DataStore's internal
 * State type, which is why the file suppresses visibility checks. The default branch rebuilds a
 * full AppSettings from stored Preferences, parsing enum names through safeEnum and clamping
 * numbers into ranges.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.datastore.core.Data
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.core.UnInitialized
import androidx.datastore.preferences.core.Preferences
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that transforms every received value before passing it on to [upstream];
 * [mode] selects the transformation.
 */
class SettingsFlowMapper(
    val upstream: FlowCollector<Any?>,
    val mode: Byte
) : FlowCollector<Any?> {

    /**
     * The source argument is not stored. It fixes mode 7, which no numbered branch matches, so
     * every emit goes to the Preferences branch.
     */
    constructor(upstream: FlowCollector<Any?>, source: SettingsFlow) : this(upstream, 7)

    /**
     * Each branch casts value to the type it expects, so a value of another type fails with
     * ClassCastException; mode 4 is the only branch that checks the type first.
     */
    override suspend fun emit(value: Any?) {
        when (mode.toInt()) {
            0 -> return this.upstream.emit(
                (value as AppSettings).autoOptimizeConnectionEnabled
            )
            1 -> return this.upstream.emit(
                (value as AppSettings).appLanguage
            )
            // Six strings in a fixed order: the language name as stored, then the theme, page turn
            // and column names lowercased with Locale.ROOT so the result does not depend on the
            // device locale, then the two flags as "true" or "false". Two such lists are equal
            // only when all six settings match.
            2 -> {
                val settings = value as AppSettings
                return this.upstream.emit(
                    listOf(
                        settings.appLanguage.name,
                        settings.themeMode.name.lowercase(Locale.ROOT),
                        settings.readerPageTurnMode.name.lowercase(Locale.ROOT),
                        settings.readerColumnMode.name.lowercase(Locale.ROOT),
                        settings.eInkModeEnabled.toString(),
                        settings.autoOptimizeConnectionEnabled.toString()
                    )
                )
            }
            // Emits true only for ViewState.Error and false for any other ViewState.
            3 -> return this.upstream.emit(
                (value as ViewState) is ViewState.Error
            )
            // Values that fail the check are dropped without notice, so this mode may forward
            // fewer values than it receives.
            4 -> {
                // Only values of this type are passed on
                if (value is FilteredValue) {
                    this.upstream.emit(value)
                }
            }
            5 -> {
                // The exception of a ReadException is rethrown. The value of a Data is emitted.
                // Final and UnInitialized end with an IllegalStateException.
                when (val state = value as androidx.datastore.core.State<*>) {
                    is ReadException<*> -> throw state.readException
                    is Data<*> -> this.upstream.emit(state.value)
                    is Final<*>, is UnInitialized -> error(
                        "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                    )
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Emits a new list of the same size and order holding each entry's item.
            6 -> return this.upstream.emit(
                (value as List<ItemEntry>).map { it.item }
            )
            else -> {
                // Each setting is read on its own, and a missing key gives the default written
                // beside it, so an empty Preferences yields an AppSettings made entirely of
                // defaults.
                val prefs = value as Preferences
                // For example, a stored "FOO", a blank string and a missing key all give SC.
                val appLanguage: AppLanguage =
                    safeEnum(
                        prefs.get(SettingsKeys.appLanguage),
                        AppLanguage.SC
                    )
                val themeMode: ThemeMode =
                    safeEnum(
                        prefs.get(SettingsKeys.themeMode),
                        ThemeMode.CLASSIC_BLUE
                    )
                val defaultHomeDestination: HomeDestination =
                    safeEnum(
                        prefs.get(SettingsKeys.defaultHomeDestination),
                        HomeDestination.LATEST
                    )
                val bookshelfViewMode: BookshelfViewMode =
                    safeEnum(
                        prefs.get(SettingsKeys.bookshelfViewMode),
                        BookshelfViewMode.GRID
                    )
                val bookshelfSortMode: BookshelfSortMode =
                    safeEnum(
                        prefs.get(SettingsKeys.bookshelfSortMode),
                        BookshelfSortMode.MANUAL_ORDER
                    )
                val readerPageTurnMode: PageTurnMode =
                    safeEnum(
                        prefs.get(SettingsKeys.readerPageTurnMode),
                        PageTurnMode.COVER_SLIDE
                    )
                val readerColumnMode: ColumnMode =
                    safeEnum(
                        prefs.get(SettingsKeys.readerColumnMode),
                        ColumnMode.AUTO
                    )
                val readerPaperPreset: PaperPreset =
                    safeEnum(
                        prefs.get(SettingsKeys.readerPaperPreset),
                        PaperPreset.PARCHMENT
                    )
                // Anything other than CLASSIC_BLUE or ARCHIVAL_DAY falls back to CLASSIC_BLUE
                val lastDayThemeMode: ThemeMode =
                    safeEnum(
                        prefs.get(SettingsKeys.lastDayThemeMode),
                        ThemeMode.CLASSIC_BLUE
                    ).takeIf { it == ThemeMode.CLASSIC_BLUE || it == ThemeMode.ARCHIVAL_DAY }
                        ?: ThemeMode.CLASSIC_BLUE
                // Dark presets fall back to PARCHMENT
                val lastDayPaperPreset: PaperPreset =
                    safeEnum(
                        prefs.get(SettingsKeys.lastDayPaperPreset),
                        PaperPreset.PARCHMENT
                    ).takeIf { !it.isDark }
                        ?: PaperPreset.PARCHMENT
                // When the flag was never stored, e-ink follows the theme: the E_INK theme gives
                // true and any other theme gives false. A stored value wins even if it disagrees
                // with the theme.
                val eInkModeEnabled: Boolean =
                    prefs.get(SettingsKeys.eInkModeEnabled) ?: (themeMode == ThemeMode.E_INK)
                // Stored values outside the range are clamped rather than rejected: 50 becomes 36,
                // 4 becomes 8, and a missing key gives 18.
                val readerFontSizeSp: Int =
                    (prefs.get(SettingsKeys.readerFontSizeSp) ?: 18).coerceIn(8, 36)
                val readerLineDistanceDp: Int =
                    (prefs.get(SettingsKeys.readerLineDistanceDp) ?: 16).coerceIn(0, 32)
                val readerParagraphDistanceDp: Int =
                    (prefs.get(SettingsKeys.readerParagraphDistanceDp) ?: 20).coerceIn(0, 48)
                val readerPageEdgeDistanceDp: Int =
                    (prefs.get(SettingsKeys.readerPageEdgeDistanceDp) ?: 8).coerceIn(0, 32)
                // A missing key becomes an empty string here and for the background path below.
                val readerCustomFontPath: String = prefs.get(SettingsKeys.readerCustomFontPath) ?: ""
                val readerCustomBgPath: String = prefs.get(SettingsKeys.readerCustomBgPath) ?: ""
                val readerKeepScreenOn: Boolean = prefs.get(SettingsKeys.readerKeepScreenOn) ?: false
                val readerEdgeBrightnessDrag: Boolean = prefs.get(SettingsKeys.readerEdgeBrightnessDrag) ?: false
                val volumeKeyPagingEnabled: Boolean = prefs.get(SettingsKeys.volumeKeyPagingEnabled) ?: true
                val autoOptimizeConnectionEnabled: Boolean =
                    prefs.get(SettingsKeys.autoOptimizeConnectionEnabled) ?: false
                val cachedNoticeText: String = prefs.get(SettingsKeys.cachedNoticeText) ?: ""
                val legacyV1InternalMigratedVersion: Int =
                    prefs.get(SettingsKeys.legacyV1InternalMigratedVersion) ?: 0
                // Negative stored values become 0, the same as a missing key.
                val lastAutoUpdateCheckEpochMs: Long =
                    (prefs.get(SettingsKeys.lastAutoUpdateCheckEpochMs) ?: 0L).coerceAtLeast(0L)
                val dismissedUpdateVersionCode: Int =
                    (prefs.get(SettingsKeys.dismissedUpdateVersionCode) ?: 0).coerceAtLeast(0)
                val ttsType: TtsBackendType =
                    safeEnum(
                        prefs.get(SettingsKeys.ttsBackendType),
                        TtsBackendType.SYSTEM
                    )
                // Surrounding whitespace is trimmed, so a value made only of spaces becomes empty.
                val ttsPreferredEnginePackage: String =
                    (prefs.get(SettingsKeys.ttsPreferredEnginePackage) ?: "").trim()
                val ttsFallbackEnginePackage: String =
                    (prefs.get(SettingsKeys.ttsFallbackEnginePackage) ?: "").trim()
                val ttsAutoFallbackEnabled: Boolean = prefs.get(SettingsKeys.ttsAutoFallbackEnabled) ?: true
                val ttsPreferredVoiceName: String =
                    (prefs.get(SettingsKeys.ttsPreferredVoiceName) ?: "").trim()
                // The rate is limited to 0.5..2.5 and the pitch below to 0.5..2.0; for instance, a
                // stored rate of 3.0 becomes 2.5.
                val ttsSpeechRate: Float =
                    (prefs.get(SettingsKeys.ttsSpeechRate) ?: 1.0f).coerceIn(0.5f, 2.5f)
                val ttsPitch: Float =
                    (prefs.get(SettingsKeys.ttsPitch) ?: 1.0f).coerceIn(0.5f, 2.0f)
                // Traced through the branch: a missing key or -7 gives 0, 90 stays 90, 300 gives
                // 240, and -1 passes through unchanged, so -1 is the only negative value
                // ttsDefaultSleepTimerMinutes can hold.
                val timerRaw: Int = prefs.get(SettingsKeys.ttsDefaultSleepTimerMinutes)
                    ?: 0
                // -1 is kept; everything else is limited to 0..240
                val ttsDefaultSleepTimerMinutes: Int = if (timerRaw == -1) {
                    -1
                } else (if (timerRaw <= 0) 0 else Math.min(timerRaw, 240))
                val ttsFollowReadingPage: Boolean = prefs.get(SettingsKeys.ttsFollowReadingPage) ?: true
                val ttsPauseOnAudioFocusLoss: Boolean = prefs.get(SettingsKeys.ttsPauseOnAudioFocusLoss) ?: true
                // Arguments are positional, so their order must match the AppSettings constructor.
                // Swapping two of the same type, such as the Int distances or the Boolean flags,
                // would still compile and would mix the settings up.
                val settings: AppSettings =
                    AppSettings(
                        appLanguage,
                        themeMode,
                        eInkModeEnabled,
                        defaultHomeDestination,
                        bookshelfViewMode,
                        bookshelfSortMode,
                        readerFontSizeSp,
                        readerLineDistanceDp,
                        readerParagraphDistanceDp,
                        readerPageEdgeDistanceDp,
                        readerCustomFontPath,
                        readerCustomBgPath,
                        readerPageTurnMode,
                        readerColumnMode,
                        readerPaperPreset,
                        lastDayThemeMode,
                        lastDayPaperPreset,
                        readerKeepScreenOn,
                        readerEdgeBrightnessDrag,
                        volumeKeyPagingEnabled,
                        autoOptimizeConnectionEnabled,
                        cachedNoticeText,
                        legacyV1InternalMigratedVersion,
                        lastAutoUpdateCheckEpochMs,
                        dismissedUpdateVersionCode,
                        ttsType,
                        ttsPreferredEnginePackage,
                        ttsFallbackEnginePackage,
                        ttsAutoFallbackEnabled,
                        ttsPreferredVoiceName,
                        ttsSpeechRate,
                        ttsPitch,
                        ttsDefaultSleepTimerMinutes,
                        ttsFollowReadingPage,
                        ttsPauseOnAudioFocusLoss
                    )
                // One AppSettings is emitted for each Preferences received.
                this.upstream.emit(settings)
            }
        }
    }
}

/**
 * Parses a stored enum name; missing, blank or unknown names give [default].
 */
private inline fun <reified T : Enum<T>> safeEnum(raw: String?, default: T): T =
    if (raw.isNullOrBlank()) {
        // Null, empty and whitespace-only names all land here without any exception.
        default
    } else {
        // enumValueOf throws IllegalArgumentException for a name that matches no constant, and
        // runCatching turns that into default. Matching is exact and case-sensitive, so "grid"
        // does not parse as GRID.
        runCatching { enumValueOf<T>(raw) }.getOrDefault(default)
    }
