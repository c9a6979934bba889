package unnamed

import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/** The automatic voice row's end (VoiceListContent, kind 1): its radio button, on while no voice name is stored. */
class AutoSelectContent(
    @JvmField val selected: Boolean, @JvmField val tts: TextToSpeechWrapper, @JvmField val listener: Listener,
    @JvmField val playing: MutableState<*>, @JvmField val previewName: MutableState<*>, @JvmField val kind: Byte,
) : SuspendFunction2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = { RadioButton(selected, { AutoSelectClick(listener, tts, playing, previewName, kind).invoke() }) }
        (body as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
        return Unit
    }
}
