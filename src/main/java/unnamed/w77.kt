package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * Minified holder: the settings list composables of the Profile tab (SettingsListItem.LabeledHeader and
 * ReaderPreviewRow elsewhere): a titled group (h) and a row of a group (i).
 */
object w77 {
    /** A group of settings rows (a Column's content) under its title; then the composer and the changed word. */
    @JvmStatic
    fun h(title: String, modifier: Modifier?, content: Function3<ColumnScope, Composer, Int, Any?>, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Column((modifier ?: Modifier).fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                Text(title, Modifier.padding(bottom = 8.dp), MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.titleSmall)
                content(this, currentComposer, 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * Row index of count in a group (the first and last get the group's rounded corners): the icon (ug2 or ImageVector),
     * title and summary; a tap calls onClick while enabled; trailing sits at the end, below under the row.
     */
    @Composable
    @JvmStatic
    fun i(
        index: Int, count: Int, icon: Any?, title: String, summary: String? = null, onClick: (() -> Unit)? = null,
        enabled: Boolean = true, selected: Boolean = false, modifier: Modifier? = null,
        trailing: (@Composable () -> Unit)? = null, below: (@Composable () -> Unit)? = null,
    ) {
        val vector = (icon as? ug2)?.vector ?: icon as? ImageVector
        val shape = RoundedCornerShape(
            topStart = if (index == 0) 16.dp else 4.dp, topEnd = if (index == 0) 16.dp else 4.dp,
            bottomStart = if (index == count - 1) 16.dp else 4.dp, bottomEnd = if (index == count - 1) 16.dp else 4.dp,
        )
        val clickable = if (onClick != null) Modifier.clickable(enabled, onClick = onClick) else Modifier
        Surface(
            (modifier ?: Modifier).fillMaxWidth().padding(vertical = 1.dp), shape,
            if (selected) MaterialTheme.colorScheme.secondaryContainer else MaterialTheme.colorScheme.surfaceContainerLow,
        ) {
            Column(clickable) {
                ListItem(
                    headlineContent = { Text(title) },
                    supportingContent = summary?.let { { Text(it) } },
                    leadingContent = vector?.let { { Icon(it, null) } },
                    trailingContent = trailing,
                    colors = ListItemDefaults.colors(containerColor = androidx.compose.ui.graphics.Color.Transparent),
                )
                below?.invoke()
            }
        }
    }
}
