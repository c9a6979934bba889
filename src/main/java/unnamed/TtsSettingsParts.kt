/*
 * Draws the read-aloud settings' pieces for callers that hold a Composer, each drawer wrapping its
 * body in draw. The preview card shows the engine status and the preview controls. The engine and
 * fallback sections share EngineChoice's chip row, told apart by tag prefix. reportStatus and
 * runFix carry a fix's outcome into the shared states and the snackbar.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The read-aloud settings' parts that the first commit calls but does not contain, drawn as TtsSettingsSection drew
 * them before: the preview card (FlowExceptionUtils.content: the engine's status and 试听), the engine and fallback
 * choices (EnginesSection, FallbackSection), the engine fixes (ToolsSection: one MultiCaseLambda per fix), the
 * keepalive card (SwitchedComposable kind 17), and the status report of a fix (FlowExceptionUtils.reportStatus).
 */
@Suppress("UNCHECKED_CAST")
object TtsSettingsParts {
    private fun draw(composer: Composer, body: @Composable () -> Unit) = (body as (Composer, Int) -> Unit).invoke(composer, 0)

    @JvmStatic
    fun reportStatus(scope: CoroutineScope, state: MutableState<Any?>?, snackbar: SnackbarHostState?, message: String) {
        // The message is stored even without a snackbar, so the status line still shows it.
        state?.value = message
        // showSnackbar suspends until the snackbar is dismissed, so it runs in its own coroutine
        // and reportStatus returns at once.
        if (snackbar != null) scope.launch { snackbar.showSnackbar(message) }
    }

    @JvmStatic
    fun previewCard(ready: Boolean, voiceCount: Int, status: EngineStatus?, playing: Boolean, text: String?, editing: Boolean, rate: Float, pitch: Float,
                    voiceName: String?, onToggleEdit: Action, onTextChange: ValueCallback, onResetText: Action, onPreview: Action, onStop: Action,
                    composer: Composer) = draw(composer) {
        // A null status means the engine is still starting. An active one names the engine (or the
        // system default) and the voice, and adds the switched note when keepSpeaking is set.
        // Otherwise the status message shows, or a generic unavailable text.
        Text(when {
            status == null -> "正在启动朗读引擎…"
            status.active -> "当前引擎：" + (status.engine?.displayName ?: "系统默认引擎") + (status.voiceName?.let { " · 音色 $it" } ?: "") +
                if (status.keepSpeaking) "（首选引擎不可用，已自动切换）" else ""
            else -> status.message ?: "朗读引擎不可用"
        }, Modifier.testTag("tts_settings_engine_status"))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A null status counts as not active, so the preview stays disabled until the engine
            // reports.
            TextButton({ onPreview.invoke() }, Modifier.testTag("tts_settings_preview_button"), enabled = ready && status?.active == true) { Text("试听") }
            // The stop button exists only while a preview plays.
            if (playing) TextButton({ onStop.invoke() }, Modifier.testTag("tts_settings_preview_stop_button")) { Text("停止") }
            TextButton({ onToggleEdit.invoke() }, Modifier.testTag("tts_settings_preview_edit_button")) { Text(if (editing) "完成" else "编辑试听文本") }
        }
        if (editing) {
            // orEmpty keeps the field usable when no text is set. Each edit goes to onTextChange,
            // and the field shows only what the caller passes back as text.
            OutlinedTextField(text.orEmpty(), { onTextChange.invoke(it) }, Modifier.testTag("tts_settings_preview_text"))
            TextButton({ onResetText.invoke() }) { Text("恢复默认文本") }
        }
    }

    @JvmStatic
    fun enginesSection(selected: String, engines: List<TtsEngineInfo>, pick: (String) -> Unit, composer: Composer) = draw(composer) {
        Text("朗读引擎", style = MaterialTheme.typography.titleMedium)
        // The note sits above the chips. The automatic chip is still offered below it.
        if (engines.isEmpty()) Text("未找到已安装的朗读引擎，自动使用系统默认引擎")
        // The prefix keeps the two chip rows' tags apart, e.g. tts_settings_engine_auto and
        // tts_settings_fallback_auto.
        EngineChoice("tts_settings_engine_", selected, engines, pick)
    }

    @JvmStatic
    fun fallbackSection(settings: AppSettings, engines: List<TtsEngineInfo>, actions: Listener, composer: Composer) = draw(composer) {
        Text("备用引擎", style = MaterialTheme.typography.titleMedium)
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) takes the spare width, pushing the switch to the row's end.
            Text("首选引擎失败时自动切换", Modifier.weight(1f))
            // The switch shows the stored setting. With no onFallbackSwitch set, toggling changes
            // nothing.
            Switch(settings.ttsAutoFallbackEnabled, { actions.onFallbackSwitch?.invoke(it) }, Modifier.testTag("tts_settings_auto_fallback_switch"))
        }
        EngineChoice("tts_settings_fallback_", settings.ttsFallbackEnginePackage, engines) { actions.onFallbackSelected?.invoke(it) }
    }

    /** The engine fixes: a button per fix (tts_settings_fix_<index>), then the last fix's instruction. */
    @JvmStatic
    fun toolsSection(fixes: List<TtsTarget>, run: (TtsTarget) -> Unit, instruction: String?, composer: Composer) = draw(composer) {
        Text("引擎修复", style = MaterialTheme.typography.titleMedium)
        // Tags follow list position, so tts_settings_fix_0 is the first fix, and reordering the
        // list renames the tags.
        fixes.forEachIndexed { i, fix -> TextButton({ run(fix) }, Modifier.testTag("tts_settings_fix_$i")) { Text(fix.label) } }
        // A null or blank instruction hides the line.
        if (!instruction.isNullOrBlank()) Text(instruction, Modifier.testTag("tts_settings_fix_status"))
    }

    @JvmStatic
    fun keepAliveCard(keepAlive: KeepAlive, composer: Composer) = draw(composer) {
        Column {
            Text("后台朗读", style = MaterialTheme.typography.titleMedium)
            Text("部分手机会在锁屏或切到后台后停止朗读，可在电池优化中允许本应用在后台运行")
            TextButton({ keepAlive.open() }, Modifier.testTag("tts_keepalive_settings_button")) { Text("电池优化设置") }
        }
    }

    /** The engine choices: automatic (blank) or one of the installed engines by package, with the catalog's name. */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    private fun EngineChoice(tag: String, selected: String, engines: List<TtsEngineInfo>, pick: (String) -> Unit) = FlowRow {
        // A blank selection means automatic, and choosing it writes an empty string.
        FilterChip(selected.isBlank(), { pick("") }, { Text("自动") }, Modifier.testTag(tag + "auto"))
        // A chip is selected only on an exact package match. A selection naming an engine missing
        // from the list leaves every chip unselected.
        for (e in engines) FilterChip(selected == e.packageName, { pick(e.packageName) }, { Text(e.displayName) }, Modifier.testTag(tag + e.packageName))
    }

    /** A fix run from the tools or the onboarding list (MultiCaseLambda's default kind). */
    @JvmStatic
    fun runFix(context: Context, fix: TtsTarget, done: MutableState<Any?>, instruction: MutableState<Any?>, scope: CoroutineScope, status: MutableState<Any?>,
               snackbar: SnackbarHostState) {
        // The lambda holds the context, states and snackbar, and gets the fix's label and result
        // as its two arguments.
        MultiCaseLambda(context, fix, done, instruction, scope, status, snackbar).invoke(fix.label, fix.result)
    }
}
