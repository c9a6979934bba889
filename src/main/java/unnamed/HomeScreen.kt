package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import org.dalvalor.wenku8.R

/*
 * The home screen: the four tabs under the shared scaffold. MainScreenContent composes it for HomeDestination through
 * MainScaffoldContent; the first commit holds its parts (the tab click of SwitchingAction case 3, the chips and profile
 * entries of the merged lambdas, ShelfContentBuilder, ArticleLoader's paged lists) but not the screen that joins them.
 */

/** Tab labels in HomeDestination order (BOOKSHELF, LATEST, RANKINGS, PROFILE). */
private val tabLabels = intArrayOf(R.string.home_tab_bookshelf, R.string.home_tab_latest, R.string.home_tab_rankings, R.string.home_tab_profile)

@Composable
fun HomeScreen(
    selectedTab: MutableState<Any?>,
    onSelectTab: (HomeDestination) -> Unit,
    networkAvailable: Boolean,
    articleLoader: ArticleLoader,
    language: AppLanguage,
    onOpenNovel: (NovelItem) -> Unit,
    onOpenSearch: () -> Unit,
    rankings: @Composable (Modifier) -> Unit,
    bookshelf: @Composable (Modifier) -> Unit,
    profile: @Composable (Modifier) -> Unit,
) {
    val tab = selectedTab.value as HomeDestination
    Scaffold(
        topBar = {
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(tabLabels[tab.ordinal]), Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
                TextButton(onOpenSearch, Modifier.testTag("home_search_button")) { Text(stringResource(R.string.home_search)) }
            }
        },
        bottomBar = {
            NavigationBar {
                for (entry in HomeDestination.entries) {
                    NavigationBarItem(
                        selected = entry == tab,
                        onClick = { onSelectTab(entry) },
                        // placeholder art: one solid dot per tab
                        icon = { Box(Modifier.size(12.dp).background(LocalContentColor.current, CircleShape)) },
                        label = { Text(stringResource(tabLabels[entry.ordinal])) },
                        modifier = Modifier.testTag("home_tab_" + entry.name),
                    )
                }
            }
        },
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            // the offline banner (ScreenContentLambda 0: the banner card of OfflineFallbackContent)
            if (!networkAvailable) ComposeIn(this, remember { ScreenContentLambda(action {}, 0.toByte()) })
            val body = Modifier.fillMaxSize()
            when (tab) {
                HomeDestination.BOOKSHELF -> bookshelf(body)
                HomeDestination.LATEST -> NovelPagedList(articleLoader, FlagTarget.lastUpdate, language, onOpenNovel, body)
                HomeDestination.RANKINGS -> rankings(body)
                HomeDestination.PROFILE -> profile(body)
            }
        }
    }
}

/**
 * A paged novel list of ArticleLoader (Latest, a ranking): the first page on entry, the next one at the list's end.
 * Its entries are drawn by the first commit's SlotListRenderer (novel cards, ranked when [ranked]); the ad slots of
 * [kind] come with the ads glue.
 */
@Composable
fun NovelPagedList(
    articleLoader: ArticleLoader,
    target: FlagTarget,
    language: AppLanguage,
    onOpenNovel: (NovelItem) -> Unit,
    modifier: Modifier,
    kind: Enum<*> = ListSort.RECENT_UPDATES,
    ranked: Boolean = false,
) {
    val page by remember(target) { articleLoader.stateFor(target) }.collectAsState()
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    LaunchedEffect(target, language) { articleLoader.loadList(target, language, false) }
    val atEnd by remember(listState) {
        derivedStateOf { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index == listState.layoutInfo.totalItemsCount - 1 }
    }
    LaunchedEffect(listState, target) {
        snapshotFlow { atEnd }.collect { if (it && page.canLoadMore()) scope.launch { articleLoader.loadMore(target, language) } }
    }
    val entries = FeedAdSlots.entries(page.items)
    val renderer = SlotListRenderer(entries, ranked, { novel: Any? -> onOpenNovel(novel as NovelItem) }, target.sort,
        SectionData(kind, page.items), remember { AdSlotRegistry() })
    Box(modifier) {
        LazyColumn(Modifier.fillMaxSize().testTag("novel_list_" + target.sort), listState, PaddingValues(vertical = 6.dp)) {
            items(entries.size, key = { FeedAdSlots.key(entries[it]) }) { Column { ComposeIn2(renderer, this, it) } }
            if (page.isLoadingMore) item { CircularProgressIndicator(Modifier.padding(16.dp)) }
            // the list's end line once no page is left (SwitchedComposable kind 3)
            if (!page.canLoadMore() && page.items.isNotEmpty()) item { Column { ComposeIn(this, SwitchedComposable(SectionData(kind, page.items), 3.toByte())) } }
        }
        if (page.isLoading) CircularProgressIndicator(Modifier.align(Alignment.Center))
        page.errorKind?.let { Text(it.name, Modifier.align(Alignment.Center).testTag("novel_list_error")) }
    }
}

/** Calls one of the first commit's three-argument composable lambdas (scope, composer, changed) in place. */
@Composable
@Suppress("UNCHECKED_CAST")
fun ComposeIn(scope: Any?, lambda: Any) = (lambda as Function3<Any?, Composer, Int, Any?>).invoke(scope, currentComposer, 0)

/** The same for a four-argument one (scope, index, composer, changed). */
@Composable
@Suppress("UNCHECKED_CAST")
fun ComposeIn2(lambda: Any, scope: Any?, index: Int) = (lambda as Function4<Any?, Int, Composer, Int, Any?>).invoke(scope, index, currentComposer, 0)

/** An Action (the first commit's Function0) running [body]. */
fun action(body: () -> Unit): Action = object : Action {
    override fun invoke(): Any? = body().let { null }
}

/** The ranking list of a metric and period: the server's `visit_<period>` or `push_<period>` list. */
fun rankingTarget(metric: RankingMode, period: RankingPeriod): FlagTarget =
    FlagTarget((if (metric == RankingMode.VISITS) "visit_" else "push_") + period.name.lowercase())

/** Rankings: the metric chips (ComposeContentLambda 12), the period chips (ComposeBlockLambda 12), then that list. */
@Composable
fun RankingsTab(articleLoader: ArticleLoader, language: AppLanguage, onOpenNovel: (NovelItem) -> Unit, modifier: Modifier) {
    val metric = remember { mutableStateOf(articleLoader.rankingMode) }
    val period = remember { mutableStateOf(articleLoader.rankingPeriod) }
    // the list follows the two states: a chip's click stores its choice, so nothing more happens on change
    val chips = remember { ComposeContentLambda(RankingMode.entries, action {}, articleLoader, metric, 12.toByte()) }
    val periods = remember { ComposeBlockLambda(action {}, articleLoader, period, 12.toByte()) }
    Column(modifier) {
        SingleChoiceSegmentedButtonRow(Modifier.fillMaxWidth().padding(horizontal = 12.dp)) { ComposeIn(this, chips) }
        Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp), Arrangement.spacedBy(8.dp)) { ComposeIn(this, periods) }
        NovelPagedList(articleLoader, rankingTarget(metric.value, period.value), language, onOpenNovel, Modifier.weight(1f), metric.value, true)
    }
}
