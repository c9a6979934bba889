package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/**
 * Minified holder: the settings list composables the read-aloud settings call (SettingsListItem's LabeledHeader and
 * ReaderPreviewRow, w77's h and i): a titled group, a row of a group, and a row with a switch. Each takes, after its
 * parameters, the composer, the changed words and the default mask, whose bits count the parameters.
 */
object AppSupport {
    /** A group (w77.h) whose content gets a SectionScope: the group's Column, also as an item scope. */
    @JvmStatic
    fun LabeledHeader(title: String, modifier: Modifier?, content: Function3<ColumnScope, Composer, Int, Any?>, composer: Composer, changed: Int) =
        w77.h(title, modifier, { scope: ColumnScope, c: Composer, ch: Int -> content(SectionScope(scope), c, ch) }, composer, changed)

    /** A row (w77.i); the default mask's bit 6 leaves it enabled. trailing and below are composable lambdas. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun ReaderPreviewRow(
        index: Int, count: Int, icon: Any?, title: String, summary: String?, onClick: Function0<*>?, enabled: Boolean, selected: Boolean,
        modifier: Modifier?, trailing: Function2<Composer, Int, *>?, below: Function2<Composer, Int, *>?, composer: Composer, changed: Int,
        changed1: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            w77.i(index, count, icon, title, summary, onClick?.let { { it.invoke(); Unit } }, defaults and 64 != 0 || enabled, selected, modifier,
                trailing as (@Composable () -> Unit)?, below as (@Composable () -> Unit)?)
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** A row with a switch at its end: checked, onCheckedChange (a Boolean), the switch's test tag. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun ReaderOptionRow(
        index: Int, count: Int, icon: Any?, title: String, summary: String?, checked: Boolean, onCheckedChange: Function1<*, *>, enabled: Boolean,
        modifier: Modifier?, trailing: Any?, switchTag: String?, below: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        val change = onCheckedChange as (Boolean) -> Unit
        val enabledNow = defaults and 128 != 0 || enabled
        val body: @Composable () -> Unit = {
            w77.i(index, count, icon, title, summary, { change(!checked) }, enabledNow, false, modifier, {
                Switch(checked, change, if (switchTag != null) Modifier.testTag(switchTag) else Modifier, enabled = enabledNow)
            })
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
