package unnamed

import android.speech.tts.Voice
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.FilterChip
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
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
import java.util.Locale

/**
 * The read-aloud settings (job 14), in the order and with the tags and texts of the first commit's TtsSettingsContent,
 * VoiceListContent and ReaderSettingsContent (pending/: their section composables are missing): the preview card (the
 * engine TextToSpeechWrapper starts as the reader does: CompatUtils.getTtsEngines ordered by TtsEngineCatalog, 2.5 s
 * each through EngineTimeout, the next one taking over; its status and a sample), the preferred engine, the fallback
 * engine and its switch, the engine's Chinese voices (tts_preferred_voice_name; blank is the automatic choice), and
 * rate, pitch, sleep timer, page following and audio focus through the settings writer ThemeStateContinuation 7, whose
 * case 5 hands a new rate and pitch to the running engine. The engine and voice keys have no writer in the first
 * commit: they are stored here.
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
        TextButton({ tts.speakText("雨季开始的那天，小镇图书馆里的一本书不见了。", "tts_preview") }, Modifier.testTag("tts_settings_preview_button"),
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
    if (voices.isNotEmpty()) {
        Text("朗读音色（支持行内试听）", Modifier.testTag("tts_section_voices"), style = MaterialTheme.typography.titleMedium)
        VoiceRow("tts_settings_voice_auto_row", "自动选择最佳中文音色", "跟随简繁语言自动匹配，断网时优先使用离线音色", settings.ttsPreferredVoiceName.isBlank()) {
            put(SettingsKeys.ttsPreferredVoiceName, "")
        }
        for (voice in voices) VoiceRow("tts_settings_voice_row_" + voice.name, voice.name, voice.locale.toLanguageTag() + if (voice.isNetworkConnectionRequired) " · 在线" else " · 离线",
            settings.ttsPreferredVoiceName == voice.name) { put(SettingsKeys.ttsPreferredVoiceName, voice.name) }
    }
    Text("朗读参数与定时偏好", Modifier.testTag("tts_section_playback"), style = MaterialTheme.typography.titleMedium)
    Text("默认朗读语速：${String.format(Locale.US, "%.1f", settings.ttsSpeechRate)}x", Modifier.testTag("tts_settings_rate_value"))
    Text("部分国产引擎会自动钳制到稳定语速区间（0.6x–2.0x）", style = MaterialTheme.typography.bodySmall)
    Slider(settings.ttsSpeechRate, { writeSettings(settings.copy(ttsSpeechRate = it)) }, Modifier.testTag("tts_settings_rate_slider"), valueRange = 0.5f..2.5f, steps = 19)
    Text("朗读音调：${String.format(Locale.US, "%.1f", settings.ttsPitch)}x", Modifier.testTag("tts_settings_pitch_value"))
    Text("调整人声高低，默认 1.0x 为原声音调", style = MaterialTheme.typography.bodySmall)
    Slider(settings.ttsPitch, { writeSettings(settings.copy(ttsPitch = it)) }, Modifier.testTag("tts_settings_pitch_slider"), valueRange = 0.5f..2.0f, steps = 14)
    Text("默认定时关闭")
    FlowRow {
        for ((minutes, label) in listOf(0 to "关闭", 15 to "15 分钟", 30 to "30 分钟", 60 to "60 分钟", -1 to "读完本章")) {
            FilterChip(settings.ttsDefaultSleepTimerMinutes == minutes, { writeSettings(settings.copy(ttsDefaultSleepTimerMinutes = minutes)) }, { Text(label) },
                Modifier.testTag("tts_settings_sleep_timer_$minutes"))
        }
    }
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text("朗读时自动跟随翻页", Modifier.weight(1f))
        Switch(settings.ttsFollowReadingPage, { writeSettings(settings.copy(ttsFollowReadingPage = it)) }, Modifier.testTag("tts_settings_follow_page_switch"))
    }
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text("来电或媒体播放时自动暂停", Modifier.weight(1f))
        Switch(settings.ttsPauseOnAudioFocusLoss, { writeSettings(settings.copy(ttsPauseOnAudioFocusLoss = it)) }, Modifier.testTag("tts_settings_audio_focus_switch"))
    }
}

/** The engine choices: automatic (blank) or one of the installed engines by package, with the catalog's name. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun EngineChoice(tag: String, selected: String, engines: List<TtsEngineInfo>, pick: (String) -> Unit) = FlowRow {
    FilterChip(selected.isBlank(), { pick("") }, { Text("自动") }, Modifier.testTag(tag + "auto"))
    for (e in engines) FilterChip(selected == e.packageName, { pick(e.packageName) }, { Text(e.displayName) }, Modifier.testTag(tag + e.packageName))
}

@Composable
private fun VoiceRow(tag: String, title: String, summary: String, selected: Boolean, pick: () -> Unit) =
    ListItem({ Text(title) }, Modifier.clickable(onClick = pick).testTag(tag), supportingContent = { Text(summary) },
        leadingContent = { RadioButton(selected, pick) })
