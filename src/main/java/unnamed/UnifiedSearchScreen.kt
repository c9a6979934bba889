/*
 * Renders a search screen as a query field, a row of mode buttons, a progress or error line, and
 * one list of merged results followed by the search history. Submitting a non-blank query stores
 * the text and mode, then, in the screen's coroutine scope, fills the local matches from
 * loader.searchNovels before running ActionRunCoroutine for the online search. That search's
 * progress, error and results come back through loader.uiState. History is reread from the DAO on
 * each emission of Room's invalidation flow for the search_history table.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import org.dalvalor.wenku8.R

/**
 * The unified search screen (missing from the first commit; written from its parts and MainScreenContent's states):
 * the query field (content.searchQuery), the modes (ComposeBlockLambda's search-mode kind), the shelf's matches
 * (ArticleLoader.searchNovels), the online results (ActionRunCoroutine, ArticleLoader.uiState) and the history
 * (search_history, newest first; DispatchLambda kind 27 deletes a row). A result opens the detail.
 */
@Composable
fun UnifiedSearchScreen(content: MainScaffoldContent, destination: SearchDestination) {
    // A plain cast, so a promptHandler that is not an ArticleLoader throws ClassCastException on
    // first composition.
    val loader = content.promptHandler as ArticleLoader
    val scope = rememberCoroutineScope()
    // Read once: destination.sort is used only if it is a LoadMode, and later destinations do not
    // reset the remembered mode.
    val mode = remember { mutableStateOf(destination.sort as? LoadMode ?: LoadMode.NOVEL_TITLE) }
    // the shelf's matches of the last query; a mode change clears them (SearchModeAction)
    val local = remember { mutableStateOf<List<NovelItem>?>(null) }
    val history = remember { mutableStateOf(emptyList<SearchHistoryEntry>()) }
    // Collecting as state recomposes the screen whenever the loader publishes a new searching
    // flag, error or result list.
    val online by loader.uiState.collectAsState()
    // Keyed on loader, so the collection restarts for a new loader and is cancelled when the
    // screen leaves composition.
    LaunchedEffect(loader) {
        loader.database.invalidationTracker.createFlow("search_history").collect {
            history.value = loader.database.getChapterContentDao().getAll()
        }
    }
    // Remembered so the mode buttons keep sharing the same mode and local states across
    // recompositions.
    val modes = remember { ComposeBlockLambda(LoadMode.entries, mode, local, 19.toByte()) }
    // Whitespace-only text such as "  " is ignored, leaving query, mode and results as they were.
    val submit = { text: String, searchMode: LoadMode ->
        if (text.isNotBlank()) {
            content.searchQuery.value = text
            mode.value = searchMode
            scope.launch {
                // The local matches are set before the online run starts, so shelf hits can show
                // while the network search is still pending.
                local.value = loader.searchNovels(text)
                // Gives 0 for DIRECT_AID and 1 for every other mode.
                val run = if (searchMode == LoadMode.DIRECT_AID) 0 else 1
                // Runs inside the launched coroutine, so leaving the screen cancels it along with
                // the local lookup.
                ActionRunCoroutine(loader, text to searchMode, content.layoutSettings, run.toByte()).invoke(this)
            }
        }
    }
    // Opening writes the title first, then the id.
    val open = { novel: NovelItem ->
        content.novelTitle.value = novel.title
        content.selectedNovelId.value = novel.aid
    }
    // Back closes the search instead of leaving the screen through the default handler.
    BackHandler { content.isSearchActive.value = false }
    Column(Modifier.fillMaxSize().padding(12.dp)) {
        // A null query shows as an empty field.
        OutlinedTextField(
            (content.searchQuery.value as String?).orEmpty(), { content.searchQuery.value = it },
            Modifier.fillMaxWidth().testTag("unified_search_query_input"),
            placeholder = { Text(stringResource(R.string.shelf_search_hint)) }, singleLine = true,
            trailingIcon = { IconButton({ content.searchQuery.value = "" }, Modifier.testTag("unified_search_clear")) { DispatchLambdaContents.DELETE_ICON() } },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { submit((content.searchQuery.value as String?).orEmpty(), mode.value) }),
        )
        SingleChoiceSegmentedButtonRow(Modifier.fillMaxWidth().padding(vertical = 8.dp)) { ComposeIn(this, modes) }
        if (online.isSearchingOnline) CircularProgressIndicator(Modifier.padding(8.dp))
        online.errorKind?.let { Text(it.name, Modifier.testTag("unified_search_error")) }
        // The weight lets the list take the height left below the field, the buttons and the
        // status lines.
        LazyColumn(Modifier.weight(1f)) {
            // Local matches come first and distinctBy keeps the first row per aid, so local [5]
            // with online [5, 9] shows 5 from the shelf, then 9.
            items((local.value.orEmpty() + (online.results as List<NovelItem>)).distinctBy { it.aid }) { novel ->
                ListItem({ Text(novel.title) }, Modifier.testTag("unified_search_result_" + novel.aid).clickable { open(novel) },
                    supportingContent = { Text(novel.author) })
            }
            // The header is always shown, even when the history is empty.
            item { Text(stringResource(R.string.search_history_title), Modifier.padding(top = 16.dp), style = MaterialTheme.typography.titleSmall) }
            // Rows are keyed by query, so each row keeps its remembered delete action when the
            // list reorders.
            items(history.value, key = { it.query }) { entry ->
                val delete = remember(entry.query) { DispatchLambda(scope, loader, entry.query, 27.toByte()) }
                // Rerunning stores the saved mode by name, and LoadMode.valueOf throws
                // IllegalArgumentException for a name that matches no entry.
                ListItem({ Text(entry.query) },
                    Modifier.testTag("unified_search_history_" + entry.query).clickable { submit(entry.query, LoadMode.valueOf(entry.searchType)) },
                    trailingContent = { delete.invoke(currentComposer, 0) })
            }
        }
    }
}
