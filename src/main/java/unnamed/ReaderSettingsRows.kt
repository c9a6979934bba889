package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/**
 * The bodies of ReaderSettingsLambda's three-argument form (ReaderSettingsContent's speed and pitch rows): 0 the speed
 * row's slider with the speed presets (ReaderSettingsContent kind 2), 1 the pitch row's reset, 2 the pitch row's slider.
 * The new values go to the settings' writers in actions.
 */
object ReaderSettingsRows {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun render(settings: AppSettings, actions: Listener, rowKind: Byte, composer: Composer) {
        val body: @Composable () -> Unit = { Content(settings, actions, rowKind) }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    private fun Content(settings: AppSettings, actions: Listener, rowKind: Byte) {
        val pad = Modifier.padding(horizontal = 16.dp)
        when (rowKind.toInt()) {
            0 -> {
                Slider(settings.speed, { actions.onSpeedChange.invoke(it) }, pad.testTag("tts_settings_rate_slider"), valueRange = 0.5f..2.5f, steps = 19)
                FlowRow(pad, Arrangement.spacedBy(8.dp)) { ReaderSettingsContent(settings, actions, 2).invoke(this, currentComposer, 0) }
            }
            1 -> TextButton({ actions.onPitchChange.invoke(1.0f) }, enabled = settings.pitch != 1.0f) { Text("重置") }
            else -> Slider(settings.pitch, { actions.onPitchChange.invoke(it) }, pad.testTag("tts_settings_pitch_slider"), valueRange = 0.5f..2.0f, steps = 14)
        }
    }
}
