/*
 * Lays out the sleep timer options as a wrapping row of filter chips, one per option. The chip
 * whose minutes equal the stored default shows as selected, and a tap sends that chip's minutes to
 * the listener's onTimerChange.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/** The default sleep timer's choices (ReaderSettingsContent's timer row): one chip per (minutes, label); 0 off, -1 the chapter's end. */
class TimerSelectLambda(@JvmField val options: List<*>, @JvmField val settings: AppSettings, @JvmField val actions: Listener) : SuspendFunction2 {
    @OptIn(ExperimentalLayoutApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = {
            FlowRow(Modifier.padding(horizontal = 16.dp), Arrangement.spacedBy(8.dp)) {
                // The list's element type is unchecked, so each element must be a Pair of Int and
                // String, or destructuring fails when the row composes.
                for ((minutes, label) in options as List<Pair<Int, String>>) {
                    // Selection is an exact match. With options 0, 15 and -1 and a stored 15, only
                    // the 15 chip is selected. Each test tag ends in its minutes.
                    FilterChip(settings.ttsDefaultSleepTimerMinutes == minutes, { actions.onTimerChange.invoke(minutes) }, { Text(label) },
                        Modifier.testTag("tts_settings_sleep_timer_$minutes"))
                }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
        return Unit
    }
}
