package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

/**
 * The scope a settings group (AppSupport.LabeledHeader; ProfileBackupSection, VoiceListContent) hands its content: the group's Column, also as the item scope
 * that VoiceListContent's rows take (the sections are the items of the read-aloud settings list); the parent is the
 * group, so filling the parent fills the group's width.
 */
class SectionScope(column: ColumnScope) : ColumnScope by column, androidx.compose.foundation.lazy.LazyItemScope {
    override fun Modifier.fillParentMaxSize(fraction: Float): Modifier = fillMaxSize(fraction)
    override fun Modifier.fillParentMaxWidth(fraction: Float): Modifier = fillMaxWidth(fraction)
    override fun Modifier.fillParentMaxHeight(fraction: Float): Modifier = fillMaxHeight(fraction)
}
