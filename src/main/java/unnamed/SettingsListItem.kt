package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier

/**
 * Minified holder of layout modifiers. intrinsicHeight is the intrinsic width modifier that material3's dropdown
 * menu content puts on its column (DispatchLambda kind 13: padding, width(IntrinsicSize.Max), verticalScroll).
 */
object SettingsListItem {
    @JvmStatic
    fun intrinsicHeight(modifier: Modifier, size: IntrinsicSize): Modifier = modifier.width(size)

    /** height(IntrinsicSize.Min): material3's segmented button content (DispatchLambda kind 20) as tall as its tallest slot needs. */
    @JvmStatic
    fun fillSize(modifier: Modifier): Modifier = modifier.height(IntrinsicSize.Min)

    @Suppress("UNCHECKED_CAST")
    private fun emit(composer: Composer, body: @Composable () -> Unit) = (body as (Composer, Int) -> Unit).invoke(composer, 0)

    /** A titled settings card (AboutScreenContent's three sections): the title over the content (composer, changed). */
    @JvmStatic
    fun section(title: String, content: Any, composer: Composer, changed: Int) = emit(composer) {
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp), Arrangement.spacedBy(8.dp)) {
                Text(title, style = MaterialTheme.typography.titleMedium)
                (content as ComposableLambda).invoke(currentComposer, 0)
            }
        }
    }

    /**
     * A settings section's header over its rows (ProfileBackupSection, VoiceListContent): the title, the subtitle if
     * any, then the content (scope, composer, changed) in the section's scope.
     */
    @JvmStatic
    fun LabeledHeader(title: String, subtitle: String?, content: Any, composer: Composer, changed: Int) = emit(composer) {
        Column(Modifier.fillMaxWidth(), Arrangement.spacedBy(2.dp)) {
            Text(title, Modifier.padding(bottom = 6.dp), MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.titleSmall)
            subtitle?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
            (content as ComposableLambda).invoke(SectionScope, currentComposer, 0)
        }
    }

    /**
     * One row of a grouped settings list (index of count: the first and last rows round their outer corners): the
     * icon, the title and the description; a click runs onClick when enabled; a selected row is highlighted. trailing
     * draws at the row's end and below under it (composable lambdas: composer, changed). The default mask's bits 4-10
     * leave description, onClick, enabled (true), selected (false), modifier, trailing and below at their defaults.
     */
    @JvmStatic
    fun ReaderPreviewRow(
        index: Int, count: Int, icon: ImageVector?, title: String, description: String?, onClick: Action?, enabled: Boolean,
        selected: Boolean, modifier: Modifier?, trailing: Any?, below: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = emit(composer) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val on = !given(6) || enabled
        val click = if (given(5)) onClick else null
        val top = if (index == 0) 16.dp else 4.dp
        val bottom = if (index == count - 1) 16.dp else 4.dp
        Surface(
            Modifier.fillMaxWidth().then(if (given(8) && modifier != null) modifier else Modifier), RoundedCornerShape(top, top, bottom, bottom),
            if (given(7) && selected) MaterialTheme.colorScheme.secondaryContainer else MaterialTheme.colorScheme.surfaceVariant,
        ) {
            Column(Modifier.fillMaxWidth().clickable(on && click != null) { click?.invoke() }.alpha(if (on) 1f else 0.5f).padding(16.dp, 12.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                    icon?.let { Icon(it, null) }
                    Column(Modifier.weight(1f)) {
                        Text(title, style = MaterialTheme.typography.bodyLarge)
                        if (given(4)) description?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                    }
                    if (given(9)) (trailing as ComposableLambda?)?.invoke(currentComposer, 0)
                }
                if (given(10)) (below as ComposableLambda?)?.invoke(currentComposer, 0)
            }
        }
    }

    /** The delete icon (Outlined.Delete) of VectorIconContent's default kind, built on first use. */
    @JvmField var cachedIcon2: androidx.compose.ui.graphics.vector.ImageVector? = null
}
