package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.RadioButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import kotlinx.coroutines.CoroutineScope

/**
 * A voice row's end (VoiceListContent): the inline preview ("试听" speaks the sample in this voice, "停止" while this
 * row's preview plays: playing and previewName) and the row's radio button (selected). The rate, pitch, volume,
 * snackbar and counter states are taken as given; the engine speaks at the rate and pitch the settings gave it.
 */
class VoiceRowContent(
    @JvmField val previewing: Boolean, @JvmField val tts: TextToSpeechWrapper, @JvmField val scope: CoroutineScope,
    @JvmField val speakingRate: MutableState<*>, @JvmField val previewText: String, @JvmField val settings: AppSettings,
    @JvmField val voice: TtsVoiceDescriptor, @JvmField val selected: Boolean, @JvmField val listener: Listener,
    @JvmField val playing: MutableState<Any?>, @JvmField val previewName: MutableState<Any?>, @JvmField val pitch: MutableState<*>,
    @JvmField val volume: MutableState<*>, @JvmField val snackbar: SnackbarHostState?, @JvmField val counter: Counter?,
) : SuspendFunction2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton({ if (previewing) stop() else preview() }) { Text(if (previewing) "停止" else "试听") }
                RadioButton(selected, { VoiceSelectAction(listener, voice, 0.toByte()).invoke() })
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
        return Unit
    }

    private fun preview() {
        val engine = tts.tts ?: return
        runCatching { engine.voices?.firstOrNull { it.name == voice.name }?.let { engine.setVoice(it) } }
        playing.value = tts.speakText(previewText, "tts_voice_preview")
        previewName.value = voice.name
    }

    private fun stop() {
        tts.stopSpeech()
        playing.value = false
        previewName.value = ""
    }
}
