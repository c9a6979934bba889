/*
 * Each call adds one lazy-list row per hit, reading the results and query states when the list
 * content runs. A row shows the chapter title above at most three lines of the paragraph. The
 * paragraph is rebuilt as an annotated string by scanning left to right for the trimmed query and
 * styling each non-overlapping, case-sensitive occurrence.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

/**
 * The in-book search's result rows (ReaderSearchScreen's list content): per hit its chapter title and its paragraph,
 * the query's occurrences in the highlight colours; a tap hands the hit to onResultClick.
 */
class SearchResultsLambda(
    private val results: MutableState<SearchResult>, private val onResultClick: Action2, private val highlightColor: Long,
    private val highlightBackground: Long, private val query: MutableState<String>,
) : Action2 {
    override fun invoke(scope: Any?): Any {
        val needle = query.value.trim()
        (scope as LazyListScope).items(results.value.matches) { hit ->
            Column(Modifier.fillMaxWidth().clickable { onResultClick.invoke(hit) }.padding(vertical = 4.dp).testTag("reader_search_result")) {
                Text(hit.chapterTitle, style = MaterialTheme.typography.labelMedium)
                Text(buildAnnotatedString {
                    val text = hit.match.paragraph
                    var at = 0
                    // The empty check guards the scan: indexOf with an empty needle returns at
                    // itself, so the loop would never advance. A blank query therefore leaves the
                    // paragraph unstyled.
                    while (needle.isNotEmpty()) {
                        // Hits do not overlap. For text abab and needle ab, hits at 0 and 2 are
                        // styled, at ends at 4, and the next search breaks.
                        val found = text.indexOf(needle, at)
                        if (found < 0) break
                        append(text.substring(at, found))
                        withStyle(SpanStyle(Color(highlightColor.toULong()), background = Color(highlightBackground.toULong()))) { append(needle) }
                        at = found + needle.length
                    }
                    // Appends the text after the last hit, or the whole paragraph when nothing
                    // matched.
                    append(text.substring(at))
                }, maxLines = 3)
            }
        }
        return Unit
    }
}
