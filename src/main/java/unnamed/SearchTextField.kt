package unnamed

import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/**
 * Minified holder: material3 OutlinedTextField as ReaderSearchScreen calls it: the value, onValueChange, the modifier,
 * then the minified call's slots (placeholder 6, leading icon 7, trailing icon 8) and singleLine 13; the composer and
 * the changed and default words close it (enabled and the others stay at material3's defaults).
 */
object SearchTextField {
    private fun slot(content: Any?): (@Composable () -> Unit)? =
        (content as ComposableLambda?)?.let { lambda -> { lambda.invoke(currentComposer, 0) } }

    @JvmStatic
    fun create(value: String, onValueChange: Action2, modifier: Modifier, enabled: Boolean, readOnly: Any?, textStyle: Any?,
               placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?, suffix: Any?, supportingText: Any?,
               isError: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: Any?, shape: Any?,
               composer: Composer, changed: Int, changed1: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            OutlinedTextField(value, { onValueChange.invoke(it) }, modifier, placeholder = slot(placeholder),
                leadingIcon = slot(leadingIcon), trailingIcon = slot(trailingIcon), singleLine = singleLine)
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
