package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

/**
 * A row of the download dialog's list (DownloadOptionsContent; missing from the first commit), for the item at its
 * index: kind 0 a download mode (its Triple of mode, title and description) with its radio button (dl_mode_<MODE>),
 * picked into the mode [state]; kind 1 a volume with its checkbox (dl_vol_<vid>), toggled in the selected volumes.
 */
@Suppress("UNCHECKED_CAST")
class DownloadOptionItemContent(val items: List<*>, val state: MutableState<Any?>, val kind: Byte) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    private val content: @Composable (Int) -> Unit = { index ->
        if (kind.toInt() == 0) {
            val (option, titleRes, descRes) = items[index] as Triple<DownloadMode, Int, Int>
            Row(Modifier.fillMaxWidth().clickable { state.value = option }.testTag("dl_mode_" + option.name), verticalAlignment = Alignment.CenterVertically) {
                RadioButton(state.value == option, { state.value = option })
                Column { Text(stringResource(titleRes)); Text(stringResource(descRes), style = MaterialTheme.typography.bodySmall) }
            }
        } else {
            val volume = items[index] as VolumeRow
            val selected = state.value as List<VolumeRow>
            val checked = selected.any { it.vid == volume.vid }
            val toggle = { state.value = if (checked) selected.filter { it.vid != volume.vid } else selected + volume }
            Row(Modifier.fillMaxWidth().clickable { toggle() }.testTag("dl_vol_" + volume.vid), verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked, { toggle() })
                Text(volume.title)
            }
        }
    }

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        ListContentScope.lambda<Function3<Int, Composer, Int, Any?>>(content).invoke(index, composer, 0)
    }
}
