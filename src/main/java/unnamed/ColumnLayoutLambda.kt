/*
 * Draws one of two reader settings rows, picked by kind: kind 0 gives a row of filter chips for
 * the column mode, and any other kind gives a volume-key paging switch. Each control reads its
 * current value from settings and reports the user's choice through onChange as a ColumnMode or
 * the new Boolean; the block itself does not write settings. The body is built as a composable
 * lambda and run on the caller's composer.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/**
 * Two reader settings items (ReaderSettingsContent2 kind 1): kind 0 the column layout (auto, single, double; the
 * writer gets the ColumnMode), kind 1 the volume-key paging switch (the writer gets the new flag).
 */
class ColumnLayoutLambda(@JvmField val settings: AppSettings, @JvmField val onChange: Action2, @JvmField val kind: Byte) :
    Function3<Any?, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        // The body runs with changed 0 rather than the caller's changed flags.
        val body: @Composable () -> Unit = {
            if (kind.toInt() == 0) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text("分栏")
                    // A chip is selected when settings' mode equals its mode, and tapping it sends
                    // that mode even if it is already selected.
                    for ((mode, label) in listOf(ColumnMode.AUTO to "自动", ColumnMode.SINGLE to "单栏", ColumnMode.DOUBLE to "双栏")) {
                        // The test tag comes from the enum name, e.g. typography_column_DOUBLE.
                        FilterChip(settings.readerColumnMode == mode, { onChange.invoke(mode) }, { Text(label) }, Modifier.testTag("typography_column_${mode.name}"))
                    }
                }
            } else {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text("音量键翻页")
                    // The switch hands onChange the toggled value, e.g. true when it is switched
                    // on.
                    Switch(settings.volumeKeyPagingEnabled, { onChange.invoke(it) }, Modifier.testTag("typography_volume_paging_switch"))
                }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
