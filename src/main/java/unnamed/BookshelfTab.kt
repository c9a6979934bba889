package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.launch
import org.dalvalor.wenku8.R
import org.dalvalor.wenku8.Wenku8V2Application

/*
 * The Bookshelf tab (missing from the first commit; written from its parts). Its list is the first commit's
 * ShelfContentBuilder over CacheRepository's shelf state: search bar (ComposeContentLambda 3), header
 * (ShelfHeaderControls: sort menu, view mode, cloud sync), continue-reading carousel (4), filter chips (FilterChipRail),
 * then the empty shelf (EmptyShelfState), the empty filter (5), the grid's rows (SpineListItem), the cards
 * (BookmarkListItem) or the 3D spine view (Spine3dShelfSection). The view and sort setters are StateSetterCallback's.
 * A long press on a card starts multi-select; the selection bar above the list removes the selected books
 * (CacheRepository.removeBooks), the force sync asks first. At the first show the automatic sync runs once
 * (CacheLoadContinuation), its outcome in the tab's snackbar.
 */

/** The books the shelf's search text and filter chip leave, in the sort mode's order. */
@Suppress("UNCHECKED_CAST")
private fun shown(all: List<Any?>, query: String, filter: Any?, sort: BookshelfSortMode): List<BookshelfItem> =
    (all as List<BookshelfItem>).filter { item ->
        val r = item.record
        (query.isBlank() || listOf(r.title, r.author, r.tagsCsv, r.aid.toString()).any { it.contains(query.trim(), true) }) &&
            (filter == null || r.shelfCategory == filter || r.author == filter || filter in item.tags)
    }.let { list ->
        when (sort) {
            BookshelfSortMode.MANUAL_ORDER -> list
            BookshelfSortMode.RECENTLY_READ -> list.sortedByDescending { it.progress?.updatedAtMs ?: it.record.lastAccessedMs }
            BookshelfSortMode.TITLE -> list.sortedBy { it.record.title }
        }
    }

@Composable
@Suppress("UNCHECKED_CAST")
fun BookshelfTab(content: MainScaffoldContent, shelfQuery: MutableState<String>, reselect: Counter, modifier: Modifier) {
    val context = LocalContext.current
    val container = (context.applicationContext as Wenku8V2Application).appContainer
    val repo = content.novelRepository
    LaunchedEffect(repo) { repo.observeShelf(container.scope) }
    val scope = rememberCoroutineScope()
    val snackbar = remember { SnackbarHostState() }
    // the automatic cloud sync, once per repository (CacheLoadContinuation: online, with a network), its outcome in the snackbar
    LaunchedEffect(repo) { CacheLoadContinuation(repo, false, true, scope, content.layoutSettings, context, snackbar, action { }, null).invoke(this, null) }
    val state by repo.uiStateFlow.collectAsState()
    val sort = remember { mutableStateOf<Any?>(content.styleTokens.bookshelfSortMode) }
    val view = remember { mutableStateOf<Any?>(content.styleTokens.bookshelfViewMode) }
    val filter = remember { mutableStateOf<Any?>(null) }
    val selection = remember { ShelfState.of(emptySet()) }
    val selected = selection.value as Set<Int>
    val menus = remember { List(3) { mutableStateOf<Any?>(false) } } // sort menu, view menu, force sync confirmation
    val message = remember { mutableStateOf<Any?>(null) }
    val save: (suspend (MutablePreferences) -> Unit) -> Unit = { write -> scope.launch { container.getCoroutineContextHolder().dataStore.edit(write) } }
    val sync: (Boolean) -> Unit = { force -> scope.launch { message.value = syncMessage(repo.syncBook(content.layoutSettings, force)) } }
    val onOpen: (Any?) -> Unit = { novel -> (novel as NovelItem).let { content.novelTitle.value = it.title; content.selectedNovelId.value = it.aid } }
    // a carousel book (a tap) resumes reading, a card's novel opens its detail
    val onBook = action2 { if (it is BookshelfItem) it.progress?.let { p -> content.readerTarget.value = ReaderTarget(p.aid, p.cid) } else onOpen(it) }
    val items = shown(state.list1, shelfQuery.value, filter.value, sort.value as BookshelfSortMode)
    val columns = maxOf(1, LocalConfiguration.current.screenWidthDp / 320)
    val shelfState = mutableStateOf<Any?>(ShelfUiState(state.list2, state.list1, (state.list3 + state.list4 + state.list5).distinct()))
    val viewMode = view.value as BookshelfViewMode
    val sortSetter = StateSetterCallback({ mode: Any? -> save(SuspendCaseLambda(mode, null, 18.toByte()) as suspend (MutablePreferences) -> Unit) }, sort, 1.toByte())
    val viewSetter = StateSetterCallback({ mode: Any? -> save(SuspendCaseLambda(mode, null, 19.toByte()) as suspend (MutablePreferences) -> Unit) }, view, 0.toByte())
    val rows = items.chunked(columns)
    Column(modifier) {
        if (selected.isNotEmpty()) Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp), Arrangement.spacedBy(8.dp)) {
            Text("已选 ${selected.size} 本", Modifier.padding(12.dp))
            TextButton({ scope.launch { repo.removeBooks(selected.toList()) }; selection.value = emptySet<Int>() },
                Modifier.testTag("bookshelf_remove_selected")) { Text("移出书架") }
            TextButton({ selection.value = emptySet<Int>() }, Modifier.testTag("bookshelf_selection_cancel")) { Text("取消") }
        }
        LazyColumn(Modifier.weight(1f).testTag("bookshelf_list"), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            ShelfContentBuilder(false, viewMode, shelfQuery.value, FilterState(filter.value), items, rows, { }, shelfQuery, { it: Any? -> shelfQuery.value = it as String },
                { _: Any? -> content.isSearchActive.value = true }, true, selected.isNotEmpty(), sortSetter, sort.value as BookshelfSortMode, viewSetter, { sync(false) },
                repo, scope, null, context, message, shelfState, menus[0], menus[1], menus[2], null, onBook, null, { it: Any? -> onOpen(k0(it as BookshelfItem)) },
                columns, filter, { it: Any? -> filter.value = it }, columns, selected, true, selection, true, 1f, 0f).invoke(xw2(this))
        }
        SnackbarHost(snackbar)
    }
    if (menus[2].value == true) AlertDialog({ menus[2].value = false },
        { TextButton({ menus[2].value = false; sync(true) }, Modifier.testTag("bookshelf_force_sync_confirm_action")) { Text(stringResource(R.string.bookshelf_force_sync_confirm_action)) } },
        dismissButton = { TextButton({ menus[2].value = false }) { Text(stringResource(android.R.string.cancel)) } },
        text = { Text("强制同步会重新读取云端书架并刷新每本书") })
}

/** An Action2 (the first commit's Function1) running [body]. */
fun action2(body: (Any?) -> Unit): Action2 = object : Action2 {
    override fun invoke(p1: Any?): Any? = body(p1).let { null }
}
