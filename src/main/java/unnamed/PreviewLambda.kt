/*
 * Wraps a restartable content lambda as a three-argument composable slot: invoke ignores the scope
 * and the changed bits, and runs the content with changed 0 inside a full-width, test-tagged Box.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/** The reader settings list's inline preview item (ReaderSettingsContent2 kind 1, kind 5): the preview content, full width. */
class PreviewLambda(@JvmField val content: RestartableLambda, @JvmField val kind: Byte) : Function3<Any?, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        // Cast to its compiled (Composer, Int) form so that it runs under the composer that invoke
        // was handed.
        val body: @Composable () -> Unit = {
            Box(Modifier.fillMaxWidth().testTag("reader_preview_inline")) { content.invoke(currentComposer, 0) }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
