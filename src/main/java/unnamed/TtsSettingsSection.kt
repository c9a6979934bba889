package unnamed

import android.speech.tts.Voice
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The read-aloud settings: the first commit's TtsSettingsContent lists its sections in their order, each tagged
 * with its key (ScopeBuilder): the preview card (ReaderSettingsLambda 1: the engine's status and a sample), the engine
 * fixes when no engine works (tts_onboarding_urgent, ComposeBlockLambda 15), the preferred and fallback engines
 * (EnginesSection, FallbackSection), the engine's Chinese voices (VoiceListContent: filters, the automatic choice, a row
 * with an inline preview per voice, the first 8 unless expanded; tts_preferred_voice_name, blank is the automatic
 * choice), rate, pitch, sleep timer, page following and audio focus (ReaderSettingsContent), the engine fixes
 * (ToolsSection, MultiCaseLambda) and the keepalive card (SwitchedComposable 17). Here the engine TextToSpeechWrapper
 * starts as the reader does (CompatUtils.getTtsEngines ordered by TtsEngineCatalog, 2.5 s each through EngineTimeout,
 * the next one taking over), and the settings writer ThemeStateContinuation 7, whose case 5 hands a new rate and pitch
 * to the running engine, stands behind the Listener's callbacks. The engine and voice keys have no writer in the first
 * commit: they are stored here.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun TtsSettingsSection(settings: AppSettings, store: SettingsImporter, writeSettings: (AppSettings) -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val tts = remember { TextToSpeechWrapper(context) }
    val engines = remember { CompatUtils.getTtsEngines(context) as List<TtsEngineInfo> }
    // TtsSettingsContent's states, in its order: the preview's editing flag and text, whether the engine is not failing,
    // the engines, the engine's status, a preview playing, its label, the previewed voice, the fixes' done label, status
    // and instruction; then the voice list's expanded, Chinese only and offline only filters
    val s = remember { listOf<Any?>(false, SAMPLE, true, engines, null, false, "", "", "", "", "", false, true, false).map { ExportAction(it) } }
    val status = s[4]
    val snackbar = remember { SnackbarHostState() }
    val put = { key: Preferences.Key<String>, value: String -> scope.launch { store.dataStore.edit { it[key] = value } }; Unit }
    DisposableEffect(Unit) { onDispose { tts.reset() } }
    LaunchedEffect(settings.ttsPreferredEnginePackage, settings.ttsFallbackEnginePackage, settings.ttsAutoFallbackEnabled, settings.ttsPreferredVoiceName) {
        status.value = null
        s[2].value = true
        val report = action2 { status.value = it as EngineStatus; s[2].value = it.active }
        tts.startEngine(settings.appLanguage, TtsSettings(settings.ttsBackendType, settings.ttsPreferredEnginePackage, settings.ttsFallbackEnginePackage,
            settings.ttsAutoFallbackEnabled, settings.ttsPreferredVoiceName, settings.ttsSpeechRate, settings.ttsPitch, settings.ttsDefaultSleepTimerMinutes,
            settings.ttsFollowReadingPage, settings.ttsPauseOnAudioFocusLoss), emptySet<String>(), report, report, action2 {}, action2 {})
    }
    LaunchedEffect(settings.ttsSpeechRate, settings.ttsPitch, block = ThemeStateContinuation(tts, settings, status, null, 5.toByte()) as suspend CoroutineScope.() -> Unit)
    val engine = status.value as EngineStatus?
    val voices = if (engine?.active == true) tts.voices as List<Voice> else emptyList()
    val actions = remember { Listener() }
    actions.onEngineSelected = { p: Any? -> put(SettingsKeys.ttsPreferredEnginePackage, p as String) }
    actions.onFallbackSelected = { p: Any? -> put(SettingsKeys.ttsFallbackEnginePackage, p as String) }
    actions.onFallbackSwitch = { v: Any? -> writeSettings(settings.copy(ttsAutoFallbackEnabled = v as Boolean)) }
    actions.onVoiceSelected = { name: Any? -> put(SettingsKeys.ttsPreferredVoiceName, name as String) }
    actions.onSpeedChange = { v: Any? -> writeSettings(settings.copy(ttsSpeechRate = v as Float)) }
    actions.onPitchChange = { v: Any? -> writeSettings(settings.copy(ttsPitch = v as Float)) }
    actions.onTimerChange = { v: Any? -> writeSettings(settings.copy(ttsDefaultSleepTimerMinutes = v as Int)) }
    actions.onFollowPageChange = { v: Any? -> writeSettings(settings.copy(ttsFollowReadingPage = v as Boolean)) }
    actions.onAudioFocusChange = { v: Any? -> writeSettings(settings.copy(ttsPauseOnAudioFocusLoss = v as Boolean)) }
    val all = voices.map { TtsVoiceDescriptor(it.quality, it.name, it.locale.toLanguageTag() + if (it.isNetworkConnectionRequired) " · 在线" else " · 离线",
        it.locale.toLanguageTag(), it.isNetworkConnectionRequired, it.locale.language == "zh") }
    val matched = all.filter { (s[12].value != true || it.isChinese) && (s[13].value != true || !it.isNetworkRequired) }
    val shown = if (s[11].value == true) matched else matched.take(8)
    val fix = object : SuspendFunction2 {
        override fun invoke(p1: Any?, p2: Any?): Any? = TtsSettingsParts.runFix(context, p1 as TtsTarget, s[8], s[10], scope, s[9], snackbar)
    }
    val sections = ScopeBuilder()
    TtsSettingsContent(engine?.active == true, all, settings, s[0], s[1], SAMPLE, tts, scope, s[2], s[3], s[4], s[5], s[6], s[7], snackbar, remember { Counter() },
        remember { Counter() }, remember(settings.ttsPreferredEnginePackage) { TtsTarget.fixes(settings.ttsPreferredEnginePackage) }, fix, s[8], actions,
        engine?.engine?.displayName.orEmpty(), engines, shown, matched, s[11], s[12], s[13], remember { KeepAlive(context) }, context, s[9], s[10]).invoke(sections)
    sections.Content()
    SnackbarHost(snackbar)
}

private const val SAMPLE = "雨季开始的那天，小镇图书馆里的一本书不见了。"
