/*
 * Lays out a full-width list header with a row holding the formatted count, a filter chip and a
 * search toggle, and a single-line search field below it only while expanded. All state stays with
 * the caller, and each control reports through its callback.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.dalvalor.wenku8.R

/**
 * Minified holder (merged): the palette icon once built (r), and a list header (t): the entry count, a search toggle
 * with its field while expanded, and a filter chip.
 */
object uq6 {
    /**
     * This field is null until a caller stores a built icon in it, and nothing in this holder sets
     * it.
     */
    @JvmField var r: ug2? = null

    @Composable
    @JvmStatic
    fun t(
        count: Int, expanded: Boolean, text: String, flag: Boolean, onToggle: () -> Unit, onTextChange: (String) -> Unit,
        onFlag: () -> Unit,
    ) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the count text all the width the chip and button leave, which
                // pushes them to the row's end.
                Text(stringResource(R.string.list_header_count_format, count), Modifier.weight(1f))
                // The chip shows flag as selected, and tapping it only calls onFlag, so the caller
                // must change flag for the chip to update.
                FilterChip(flag, onFlag, { Text(stringResource(R.string.list_header_filter_action)) }, Modifier.testTag("list_header_filter"))
                TextButton(onToggle, Modifier.testTag("list_header_search_toggle")) { Text(stringResource(R.string.list_header_search_action)) }
            }
            // The field exists only while expanded is true, and collapsing removes it, but text
            // stays with the caller.
            if (expanded) {
                OutlinedTextField(text, onTextChange, Modifier.fillMaxWidth().testTag("list_header_search_input"), singleLine = true)
            }
        }
    }
}
