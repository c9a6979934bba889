package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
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
 * The Bookshelf tab (missing from the first commit; written from its parts). The first commit's shelf list,
 * ShelfContentBuilder, waits in pending/: it needs five shelf composables the first commit lacks (header controls, empty
 * state, filter chip rail, spine list item, 3D shelf section) and the merged ScreenContentLambda / DispatchFunction,
 * and its BookmarkListItem takes other types than the builder hands it. This screen joins the same sections in the
 * same order over CacheRepository's shelf state: search bar (ComposeContentLambda 3), header (sort menu of
 * ComposeBlockLambda 3, view mode, cloud sync), continue-reading carousel (4), filter chips, then the empty shelf, the
 * empty filter (5), the cards (BookshelfCardComposable, ShelfCardAction) or the 3D spine view (BookSpine3DLambda).
 * A long press on a card starts multi-select; the selection bar removes the selected books (CacheRepository.removeBooks).
 */

/** What a sync's outcome tells the user. */
private fun syncMessage(outcome: SyncOutcome): String = when (outcome) {
    is SyncCompleted -> "已同步 ${outcome.books.size} 本" + if (outcome.errorCount > 0) "，${outcome.errorCount} 本失败" else ""
    SyncSignedOut -> "请先登录后再同步书架"
    SyncOffline -> "网络不可用"
    SyncBusy -> "正在同步中"
    is SyncFailed -> "同步失败"
}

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

@OptIn(ExperimentalFoundationApi::class)
@Composable
@Suppress("UNCHECKED_CAST")
fun BookshelfTab(content: MainScaffoldContent, shelfQuery: MutableState<String>, reselect: Counter, modifier: Modifier) {
    val container = (LocalContext.current.applicationContext as Wenku8V2Application).appContainer
    val repo = content.novelRepository
    LaunchedEffect(repo) { repo.observeShelf(container.scope) }
    val state by repo.uiStateFlow.collectAsState()
    val scope = rememberCoroutineScope()
    val sort = remember { mutableStateOf(content.styleTokens.bookshelfSortMode) }
    val view = remember { mutableStateOf(content.styleTokens.bookshelfViewMode) }
    val filter = remember { mutableStateOf<Any?>(null) }
    val selection = remember { mutableStateOf<Any?>(emptySet<Int>()) }
    val selected = selection.value as Set<Int>
    val sortMenu = remember { mutableStateOf(false) }
    val confirmForce = remember { mutableStateOf(false) }
    val message = remember { mutableStateOf<String?>(null) }
    val spineIndex = remember { mutableStateOf(0) }
    val save: (suspend (MutablePreferences) -> Unit) -> Unit = { write -> scope.launch { container.getCoroutineContextHolder().dataStore.edit(write) } }
    val sync: (Boolean) -> Unit = { force -> scope.launch { message.value = syncMessage(repo.syncBook(content.layoutSettings, force)) } }
    val onOpen: (Any?) -> Unit = { novel -> (novel as NovelItem).let { content.novelTitle.value = it.title; content.selectedNovelId.value = it.aid } }
    val items = shown(state.list1, shelfQuery.value, filter.value, sort.value)
    val searchBar = ComposeContentLambda(shelfQuery.value, { _: Any? -> }, { _: Any? -> content.isSearchActive.value = true }, shelfQuery, 3.toByte())
    LazyColumn(modifier.testTag("bookshelf_list"), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        item(key = "local_and_online_search_bar") { ComposeIn(null, searchBar) }
        item(key = "shelf_header_controls") {
            Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp), Arrangement.spacedBy(4.dp)) {
                TextButton({ sortMenu.value = true }, Modifier.testTag("bookshelf_sort_button")) { Text("排序") }
                DropdownMenu(sortMenu.value, { sortMenu.value = false }) {
                    ComposeIn(this, ComposeBlockLambda(sort.value, action2 { mode -> sort.value = mode as BookshelfSortMode
                        save(SuspendCaseLambda(mode, null, 18.toByte()) as suspend (MutablePreferences) -> Unit) }, action2 { sortMenu.value = it as Boolean }, 3.toByte()))
                }
                TextButton({
                    view.value = BookshelfViewMode.values()[(view.value.ordinal + 1) % BookshelfViewMode.values().size]
                    save(SuspendCaseLambda(view.value, null, 19.toByte()) as suspend (MutablePreferences) -> Unit)
                }, Modifier.testTag("bookshelf_view_mode_button")) { Text(if (view.value == BookshelfViewMode.GRID) "3D 书脊" else "列表") }
                TextButton({ sync(false) }, Modifier.testTag("bookshelf_cloud_sync_action")) { Text(stringResource(R.string.bookshelf_cloud_sync_action)) }
                TextButton({ confirmForce.value = true }, Modifier.testTag("bookshelf_force_sync_button")) { Text("强制同步") }
            }
        }
        message.value?.let { text -> item(key = "bookshelf_sync_message") { Text(text, Modifier.padding(horizontal = 16.dp).testTag("bookshelf_sync_message")) } }
        if (selected.isNotEmpty()) item(key = "bookshelf_selection_bar") {
            Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp), Arrangement.spacedBy(8.dp)) {
                Text("已选 ${selected.size} 本", Modifier.padding(12.dp))
                TextButton({ scope.launch { repo.removeBooks(selected.toList()) }; selection.value = emptySet<Int>() },
                    Modifier.testTag("bookshelf_remove_selected")) { Text("移出书架") }
                TextButton({ selection.value = emptySet<Int>() }, Modifier.testTag("bookshelf_selection_cancel")) { Text("取消") }
            }
        }
        if (view.value != BookshelfViewMode.SPINE_3D && state.list2.isNotEmpty() && shelfQuery.value.isBlank() && filter.value == null) {
            item(key = "continue_reading_carousel") { Box(Modifier.padding(horizontal = 12.dp)) {
                ComposeIn(null, ComposeContentLambda({ it: Any? -> (it as BookshelfItem).progress?.let { p -> content.readerTarget.value = ReaderTarget(p.aid, p.cid) } },
                    { _: Any?, _: Any? -> }, { it: Any? -> onOpen(k0(it as BookshelfItem)) }, mutableStateOf<Any?>(kf0(state.list2)), 4.toByte()))
            } }
        }
        if (state.list1.isNotEmpty()) item(key = "filter_chip_rail") {
            LazyRow(Modifier.padding(horizontal = 12.dp), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                items((state.list3 + state.list4 + state.list5).distinct()) { chip ->
                    FilterChip(filter.value == chip, { filter.value = if (filter.value == chip) null else chip }, { Text(chip.toString()) },
                        Modifier.testTag("bookshelf_filter_chip_$chip"))
                }
            }
        }
        when {
            state.list1.isEmpty() -> item(key = "empty_shelf_state") {
                Text("书架还是空的，在小说详情页加入书架后会显示在这里", Modifier.padding(24.dp).testTag("empty_shelf_state"))
            }
            items.isEmpty() -> item(key = "empty_filter_state") {
                ComposeIn(null, ComposeContentLambda(shelfQuery, { it: Any? -> shelfQuery.value = it as String }, filter, { it: Any? -> filter.value = it }, 5.toByte()))
            }
            view.value == BookshelfViewMode.SPINE_3D -> item(key = "spine_3d_shelf_section") {
                val index = spineIndex.value.coerceIn(0, items.size - 1)
                val jump = remember { List(4) { mutableStateOf<Any?>(null) } }
                (jump[0].value ?: jump[3].value)?.let { f -> spineIndex.value = Math.round((f as Float) * (items.size - 1)); jump[0].value = null; jump[3].value = null }
                ShelfCard(items[index], selected, selection, scope, repo, onOpen)
                val colors = ThemeLocals.THEME.current.colors
                BoxWithConstraints(Modifier.padding(horizontal = 12.dp)) {
                    ComposeIn(this, BookSpine3DLambda(1f, items.size, index, action2 { spineIndex.value = (index + it as Int).coerceIn(0, items.size - 1) },
                        jump[0], jump[1], jump[2], jump[3], "书脊滑块", if (items.size > 1) index / (items.size - 1f) else 0f, "${index + 1}/${items.size}",
                        remember { Counter() }, jump[1].value == true, true, colors.primary, colors.surfaceVariant, 1, colors.onPrimary, colors.dividerColor,
                        colors.secondaryText, colors.accent, colors.secondary, colors.primary, "${index + 1}/${items.size}"))
                }
            }
            else -> items(items, key = { it.record.aid }) { item -> ShelfCard(item, selected, selection, scope, repo, onOpen) }
        }
    }
    if (confirmForce.value) AlertDialog({ confirmForce.value = false },
        { TextButton({ confirmForce.value = false; sync(true) }, Modifier.testTag("bookshelf_force_sync_confirm_action")) { Text(stringResource(R.string.bookshelf_force_sync_confirm_action)) } },
        dismissButton = { TextButton({ confirmForce.value = false }) { Text(stringResource(android.R.string.cancel)) } },
        text = { Text("强制同步会重新读取云端书架并刷新每本书") })
}

/** An Action2 (the first commit's Function1) running [body]. */
fun action2(body: (Any?) -> Unit): Action2 = object : Action2 {
    override fun invoke(p1: Any?): Any? = body(p1).let { null }
}

/** A shelf card: a tap is ShelfCardAction (toggles in selection mode, else opens the book), a long press selects it. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun ShelfCard(item: BookshelfItem, selected: Set<Int>, selection: MutableState<Any?>, scope: kotlinx.coroutines.CoroutineScope,
                      repo: CacheRepository, onOpen: (Any?) -> Unit) {
    val aid = item.record.aid
    Card(Modifier.fillMaxWidth().padding(horizontal = 12.dp).testTag("bookshelf_card_$aid").combinedClickable(
        onLongClick = { if (aid !in selected) j(selected, selection, aid) },
        onClick = { ShelfCardAction(selected.isNotEmpty(), item, scope, null, onOpen, selected, selection, repo, 0.toByte()).invoke() }),
        border = if (aid in selected) BorderStroke(2.dp, MaterialTheme.colorScheme.primary) else null) {
        ComposeIn(null, BookshelfCardComposable(false, item, true, true))
    }
}
