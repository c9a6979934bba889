package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import java.time.format.DateTimeFormatter
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Minified holder: material3's Scaffold, as the reading footprint lays its page out (ContentLambda replays the call),
 * the footprint's three tab bodies (ReaderTtsStateContent: j, i, f) and the PlayArrow icon a button label draws (a
 * placeholder, PlaceholderIcons).
 */
object ComposeUtils {
    @JvmStatic
    fun continueIcon(): androidx.compose.ui.graphics.vector.ImageVector = PlaceholderIcons.get("Outlined.PlayArrow")

    private val FAB_POSITIONS = listOf(FabPosition.Start, FabPosition.Center, FabPosition.End, FabPosition.EndOverlay)

    /** Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fab position, colours, insets, content). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun footprintScaffold(modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, fabPosition: Int,
                          containerColor: Long, contentColor: Long, insets: PaddingSpec?, content: Any, composer: Composer, changed: Int, defaults: Int) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val none: @Composable () -> Unit = {}
        fun slot(bit: Int, lambda: Any?) = if (given(bit) && lambda != null) lambda as @Composable () -> Unit else none
        val body: @Composable () -> Unit = {
            val container = if (given(6)) Color(containerColor.toULong()) else MaterialTheme.colorScheme.background
            Scaffold(if (given(0) && modifier != null) modifier else Modifier, slot(1, topBar), slot(2, bottomBar), slot(3, snackbarHost),
                slot(4, floatingActionButton), if (given(5)) FAB_POSITIONS[fabPosition] else FabPosition.End, container,
                if (given(7)) Color(contentColor.toULong()) else contentColorFor(container),
                if (given(8) && insets != null) insets.insets else ScaffoldDefaults.contentWindowInsets,
                { padding: PaddingValues -> invoke3(content, padding, currentComposer) })
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** Calls a slot the minified code hands over with its receiver: a ComposableLambda, else a plain Function3. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun invoke3(content: Any, receiver: Any?, composer: Composer) {
        if (content is ComposableLambda) content.invoke(receiver, composer, 1)
        else (content as Function3<Any?, Composer, Int, Any?>).invoke(receiver, composer, 1)
    }

    /**
     * The reading footprint's overview tab (ReaderTtsStateContent 0): days read, streaks and time of [stats], the
     * heatmap card (ReadingFootprintContent: a tap on a day shows its reading; its back button goes back), the
     * share-poster button ([onShare]) and the bookmark count (FootprintLambda 0). Its day selection is kept
     * per [todayEpochDay], the day the stats end on.
     */
    @JvmStatic
    fun j(stats: FootprintStats, todayEpochDay: Long, bookmarkCount: Int, onShare: Function0<*>, modifier: Modifier, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Column(modifier.verticalScroll(rememberScrollState()).padding(16.dp), Arrangement.spacedBy(12.dp)) {
                val selection = remember(todayEpochDay) { FootprintSelection() }
                val back = LocalOnBackPressedDispatcherOwner.current
                val close = remember(back) { action { back?.onBackPressedDispatcher?.onBackPressed() } }
                val daysRead = stats.heatmapColumns.sumOf { week -> week.count { it.durationSeconds > 0 } }
                Text("阅读天数 $daysRead 天", Modifier.testTag("reading_footprint_days"))
                Text("当前连续 ${stats.currentStreak} 天（最长 ${stats.longestStreak} 天）")
                Text("累计阅读 ${stats.totalSeconds / 3600} 小时 ${stats.totalSeconds / 60 % 60} 分钟 · 在读 ${stats.progressCount} 本")
                val selectedDay = stats.heatmapColumns.flatten().firstOrNull { it.epochDay == selection.selectedDay }
                ComposeIn(null, ReadingFootprintContent(true, selectedDay, close, true, stats, selection, 0.toByte()))
                Button({ onShare.invoke() }, Modifier.testTag("reading_footprint_share_poster")) { Text("分享阅读报告") }
                ComposeIn(object : ScopeHolder {}, FootprintLambda(bookmarkCount, 0.toByte()))
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * The reading footprint's history tab (ReaderTtsStateContent 1): a row per ReadingHistoryEntry that continues
     * reading ([onOpen] takes the reader's target) and opens the novel's detail ([onDetail] takes the entry).
     */
    @JvmStatic
    fun i(items: List<*>, onOpen: Function1<Any?, Any?>, onDetail: Function1<Any?, Any?>, modifier: Modifier, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Column(modifier.verticalScroll(rememberScrollState()).padding(16.dp), Arrangement.spacedBy(4.dp)) {
                for (h in items.filterIsInstance<ReadingHistoryEntry>()) Row(verticalAlignment = Alignment.CenterVertically) {
                    TextButton({ onOpen.invoke(ReaderTarget(h.aid, h.cid)) }, Modifier.weight(1f).testTag("reading_footprint_history_${h.aid}")) {
                        Text("${h.novelTitle} · ${h.volumeTitle} ${h.chapterTitle} · 继续阅读")
                    }
                    TextButton({ onDetail.invoke(h) }, Modifier.testTag("reading_footprint_history_detail_${h.aid}")) { Text("详情") }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * The reading footprint's bookmark tab (ReaderTtsStateContent 2): the count title (FootprintLambda 0) and a card per
     * BookmarkNoteWithNovel, newest first (ReadingHistoryItem; a tap hands the bookmark to [onOpen]), each with a
     * delete button ([onDelete] takes the bookmark).
     */
    @JvmStatic
    fun f(items: List<*>, onOpen: Function1<Any?, Any?>, onDelete: Function1<Any?, Any?>, modifier: Modifier, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            val bookmarks = items.filterIsInstance<BookmarkNoteWithNovel>()
            Column(modifier.verticalScroll(rememberScrollState()).padding(16.dp), Arrangement.spacedBy(12.dp)) {
                ComposeIn(object : ScopeHolder {}, FootprintLambda(bookmarks.size, 0.toByte()))
                val rows = remember(bookmarks) { bookmarks.map { b -> ReadingFootprint(b.id, b.createdAtMs, "${b.novelTitle} · ${b.chapterTitle}：${b.snippetText}") } }
                val open = remember(bookmarks, onOpen) { action2 { row -> onOpen.invoke(bookmarks.first { it.id == (row as ReadingFootprint).noteId }) } }
                val cards = remember(rows, open) { ReadingHistoryItem(rows, open, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"), null) }
                for (index in rows.indices) key(rows[index].noteId) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Box(Modifier.weight(1f)) { ComposeIn2(cards, null, index) }
                        TextButton({ onDelete.invoke(bookmarks[index]) }, Modifier.testTag("reading_footprint_bookmark_delete_${rows[index].noteId}")) { Text("删除") }
                    }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
