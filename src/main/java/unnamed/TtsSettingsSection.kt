package unnamed

import android.speech.tts.Voice
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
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
 * The read-aloud settings (job 14), in the order and with the tags of the first commit's TtsSettingsContent (pending/:
 * it needs ReaderSettingsLambda's preview card and SwitchedComposable's keepalive card, and its engine, fallback and tools
 * sections are in no file): the preview card (the engine TextToSpeechWrapper starts as the reader does:
 * CompatUtils.getTtsEngines ordered by TtsEngineCatalog, 2.5 s each through EngineTimeout, the next one taking over;
 * its status and a sample), the preferred engine, the fallback engine and its switch, then the first commit's sections:
 * the engine's Chinese voices (VoiceListContent: filters, the automatic choice, a row with an inline preview per voice,
 * the first 8 unless expanded; tts_preferred_voice_name, blank is the automatic choice) and rate, pitch, sleep timer,
 * page following and audio focus (ReaderSettingsContent) through the settings writer ThemeStateContinuation 7, whose
 * case 5 hands a new rate and pitch to the running engine; the sections' writers are the Listener's callbacks. The
 * engine and voice keys have no writer in the first commit: they are stored here.
 */
@OptIn(ExperimentalLayoutApi::class)
@Suppress("UNCHECKED_CAST")
@Composable
fun TtsSettingsSection(settings: AppSettings, store: SettingsImporter, writeSettings: (AppSettings) -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val tts = remember { TextToSpeechWrapper(context) }
    val engines = remember { CompatUtils.getTtsEngines(context) as List<TtsEngineInfo> }
    val status = remember { mutableStateOf<EngineStatus?>(null) }
    val put = { key: Preferences.Key<String>, value: String -> scope.launch { store.dataStore.edit { it[key] = value } }; Unit }
    DisposableEffect(Unit) { onDispose { tts.reset() } }
    LaunchedEffect(settings.ttsPreferredEnginePackage, settings.ttsFallbackEnginePackage, settings.ttsAutoFallbackEnabled, settings.ttsPreferredVoiceName) {
        status.value = null
        val report = action2 { status.value = it as EngineStatus }
        tts.startEngine(settings.appLanguage, TtsSettings(settings.ttsBackendType, settings.ttsPreferredEnginePackage, settings.ttsFallbackEnginePackage,
            settings.ttsAutoFallbackEnabled, settings.ttsPreferredVoiceName, settings.ttsSpeechRate, settings.ttsPitch, settings.ttsDefaultSleepTimerMinutes,
            settings.ttsFollowReadingPage, settings.ttsPauseOnAudioFocusLoss), emptySet<String>(), report, report, action2 {}, action2 {})
    }
    LaunchedEffect(settings.ttsSpeechRate, settings.ttsPitch, block = ThemeStateContinuation(tts, settings, status, null, 5.toByte()) as suspend CoroutineScope.() -> Unit)
    val engine = status.value
    Column(Modifier.testTag("tts_preview_card")) {
        Text(when {
            engine == null -> "正在启动朗读引擎…"
            engine.active -> "当前引擎：" + (engine.engine?.displayName ?: "系统默认引擎") + (engine.voiceName?.let { " · 音色 $it" } ?: "") + if (engine.keepSpeaking) "（首选引擎不可用，已自动切换）" else ""
            else -> engine.message ?: "朗读引擎不可用"
        }, Modifier.testTag("tts_settings_engine_status"))
        TextButton({ tts.speakText(SAMPLE, "tts_preview") }, Modifier.testTag("tts_settings_preview_button"),
            enabled = engine?.active == true) { Text("试听") }
    }
    Text("朗读引擎", Modifier.testTag("tts_section_engines"), style = MaterialTheme.typography.titleMedium)
    if (engines.isEmpty()) Text("未找到已安装的朗读引擎，自动使用系统默认引擎")
    EngineChoice("tts_settings_engine_", settings.ttsPreferredEnginePackage, engines) { put(SettingsKeys.ttsPreferredEnginePackage, it) }
    Text("备用引擎", Modifier.testTag("tts_section_fallback"), style = MaterialTheme.typography.titleMedium)
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text("首选引擎失败时自动切换", Modifier.weight(1f))
        Switch(settings.ttsAutoFallbackEnabled, { writeSettings(settings.copy(ttsAutoFallbackEnabled = it)) }, Modifier.testTag("tts_settings_auto_fallback_switch"))
    }
    EngineChoice("tts_settings_fallback_", settings.ttsFallbackEnginePackage, engines) { put(SettingsKeys.ttsFallbackEnginePackage, it) }
    val voices = if (engine?.active == true) tts.voices as List<Voice> else emptyList()
    val actions = remember { Listener() }
    actions.onVoiceSelected = { name: Any? -> put(SettingsKeys.ttsPreferredVoiceName, name as String) }
    actions.onSpeedChange = { v: Any? -> writeSettings(settings.copy(ttsSpeechRate = v as Float)) }
    actions.onPitchChange = { v: Any? -> writeSettings(settings.copy(ttsPitch = v as Float)) }
    actions.onTimerChange = { v: Any? -> writeSettings(settings.copy(ttsDefaultSleepTimerMinutes = v as Int)) }
    actions.onFollowPageChange = { v: Any? -> writeSettings(settings.copy(ttsFollowReadingPage = v as Boolean)) }
    actions.onAudioFocusChange = { v: Any? -> writeSettings(settings.copy(ttsPauseOnAudioFocusLoss = v as Boolean)) }
    val voiceStates = List(5) { i -> remember { mutableStateOf<Any?>(if (i == 1) true else if (i == 4) "" else false) } } // expanded, Chinese only, offline only, preview playing, preview voice
    if (voices.isNotEmpty()) {
        val all = voices.map { TtsVoiceDescriptor(it.quality, it.name, it.locale.toLanguageTag() + if (it.isNetworkConnectionRequired) " · 在线" else " · 离线",
            it.locale.toLanguageTag(), it.isNetworkConnectionRequired, it.locale.language == "zh") }
        val matched = all.filter { (voiceStates[1].value != true || it.isChinese) && (voiceStates[2].value != true || !it.isNetworkRequired) }
        val shown = if (voiceStates[0].value == true) matched else matched.take(8)
        Column(Modifier.testTag("tts_section_voices")) {
            VoiceListContent(shown, matched, all, settings, tts, actions, voiceStates[0], voiceStates[1], voiceStates[2], voiceStates[3], voiceStates[4], scope,
                remember { mutableStateOf(settings.ttsSpeechRate) }, SAMPLE, remember { mutableStateOf(settings.ttsPitch) }, remember { mutableStateOf(1f) },
                null, null, 0).invoke(this, currentComposer, 0)
        }
    }
    Column(Modifier.testTag("tts_section_playback")) { ReaderSettingsContent(settings, actions, 0).invoke(this, currentComposer, 0) }
}

/** The engine choices: automatic (blank) or one of the installed engines by package, with the catalog's name. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun EngineChoice(tag: String, selected: String, engines: List<TtsEngineInfo>, pick: (String) -> Unit) = FlowRow {
    FilterChip(selected.isBlank(), { pick("") }, { Text("自动") }, Modifier.testTag(tag + "auto"))
    for (e in engines) FilterChip(selected == e.packageName, { pick(e.packageName) }, { Text(e.displayName) }, Modifier.testTag(tag + e.packageName))
}

private const val SAMPLE = "雨季开始的那天，小镇图书馆里的一本书不见了。"
