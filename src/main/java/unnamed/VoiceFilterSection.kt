package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/**
 * The voice filter row's chips (VoiceListContent, kind 2): Chinese voices only (chineseOnly) and offline voices only
 * (offlineOnly), both Boolean states the settings screen filters the voices by; their labels are MenuActionLambda 13 and 14.
 */
class VoiceFilterSection(@JvmField val chineseOnly: MutableState<Any?>, @JvmField val offlineOnly: MutableState<Any?>, @JvmField val kind: Byte) :
    SuspendFunction2 {
    @OptIn(ExperimentalLayoutApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = {
            FlowRow(Modifier.padding(horizontal = 16.dp), Arrangement.spacedBy(8.dp)) {
                for ((state, label, tag) in listOf(Triple(chineseOnly, 13, "chinese"), Triple(offlineOnly, 14, "offline"))) {
                    FilterChip(state.value == true, { state.value = state.value != true }, MenuActionLambda(label.toByte()) as @Composable () -> Unit,
                        Modifier.testTag("tts_settings_voice_filter_$tag"))
                }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
        return Unit
    }
}
