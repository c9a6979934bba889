package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/**
 * The keyed sections TtsSettingsContent lists (addSection: a key and a composable of an item scope, as a lazy list's
 * item takes it). The profile's section already scrolls, so Content draws them one below the other, each tagged with
 * its key, with an item scope (the section's column; its parent is the section's width).
 */
class ScopeBuilder {
    private val sections = mutableListOf<Pair<String, ComposableLambda>>()

    @Composable
    fun Content() {
        for ((tag, content) in sections) key(tag) { Column(Modifier.testTag(tag)) { content.invoke(SectionItemScope(this), currentComposer, 0) } }
    }

    private class SectionItemScope(column: ColumnScope) : LazyItemScope, ColumnScope by column {
        override fun Modifier.fillParentMaxSize(fraction: Float) = fillMaxSize(fraction)
        override fun Modifier.fillParentMaxWidth(fraction: Float) = fillMaxWidth(fraction)
        override fun Modifier.fillParentMaxHeight(fraction: Float) = fillMaxHeight(fraction)
    }

    companion object {
        @JvmStatic
        fun addSection(builder: ScopeBuilder, key: String, content: ComposableLambda) {
            builder.sections += key to content
        }
    }
}
