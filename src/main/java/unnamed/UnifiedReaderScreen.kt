package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import coil3.request.ImageRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.dalvalor.wenku8.MainActivity
import org.dalvalor.wenku8.Wenku8V2Application

/**
 * The reader screen (missing from the first commit; written from its parts and MainScreenContent's states): ChapterReader's
 * three-slot window over the novel's chapters, opened at the target's chapter (at the widget's paragraph when
 * MainActivity's pendingWidgetBook names it, else at the saved progress of that chapter). The page is composed here
 * (the first commit's ReaderPageComposer waits in pending/): the chapter title, then in paged mode the current page's
 * blocks with page buttons (a step past the chapter's end moves the window), in continuous scroll the whole chapter;
 * an image block is drawn by Coil, a loading slot shows a spinner, a failed one its message and a retry. Each shown
 * page saves reading_progress; leaving a chapter or the screen writes a reading_sessions row. Back closes it.
 */
@Composable
fun UnifiedReaderScreen(content: MainScaffoldContent, destination: ReaderDestination) {
    val context = LocalContext.current
    val container = (context.applicationContext as Wenku8V2Application).appContainer
    val target = destination.target
    val db = content.database
    val scope = rememberCoroutineScope()
    val reader = remember(target.novelId) {
        ChapterReader(target.novelId, container.getBookcaseApi(), ChapterTextStore(db),
            container.getCoroutineContextHolder().settings as SettingsFlow, db.getTagFilterDao(), PageStore,
            db.getReadingProgressDao(), scope, Dispatchers.IO, Dispatchers.Default)
    }
    BackHandler { content.readerTarget.value = null }
    LaunchedEffect(target) {
        val widget = (context as? MainActivity)?.pendingWidgetBook
        val resume = widget?.value as? PagerConfig
        val saved = db.getReadingSessionDao().load(target.novelId)
        val position = when {
            resume != null && resume.bookId == target.novelId && resume.chapterId == target.chapterId ->
                ScrollParams(resume.startPosition, resume.startOffset).also { widget.value = null }
            saved != null && saved.cid == target.chapterId -> ScrollParams(saved.paragraphIndex, saved.charOffset)
            else -> ScrollParams()
        }
        // A novel whose chapters are not stored yet gets them first (as its detail does).
        if (db.getChapterDao().findChapterIds(target.novelId).isEmpty()) {
            NovelInfoLoader(target.novelId, null, content.userSession, content.layoutSettings, false).load()
        }
        reader.navigateToChapter(target.chapterId, position, CacheKey(300), 0, "", "")
    }
    val window by reader.windowState.collectAsState()
    val slot = window.currentSlot
    val item = slot?.chapterItem()
    val page = window.currentChapter()
    val paged = content.styleTokens.readerPageTurnMode != PageTurnMode.CONTINUOUS_SCROLL
    LaunchedEffect(item?.cid, page) {
        if (item == null || page == null) return@LaunchedEffect
        db.getReadingSessionDao().upsert(ReadingProgressEntity(target.novelId, item.vid, item.cid, item.volumeTitle,
            item.chapterTitle, page.position.paragraphIndex, page.position.charOffset, 0,
            (window.progressFraction() * 1000).toInt(), System.currentTimeMillis()))
    }
    // The session of the chapter on screen: from its first page until the chapter or the screen changes.
    DisposableEffect(item?.cid) {
        val started = System.currentTimeMillis()
        onDispose {
            val chars = ((slot as? CacheHit)?.layout?.content?.blocks ?: emptyList()).sumOf { it.text.length }
            if (item != null) container.scope.launch {
                db.getBookmarkDao().upsert(ReadingSession(0L, target.novelId, item.cid, System.currentTimeMillis() / 86_400_000L,
                    ((System.currentTimeMillis() - started) / 1000L).toInt().coerceAtLeast(1), chars))
            }
        }
    }
    val turn = { by: Int -> scope.launch { reader.updateProgress(window.activeVirtualPageIndex + by, window.coordinateRevision) }; Unit }
    val open = { next: ChapterListItem -> scope.launch { reader.navigateToChapter(next.cid, ScrollParams(), CacheKey(300), 0, "", "") }; Unit }
    val chapters = window.orderedToc.filterIsInstance<ChapterListItem>()
    val previous = chapters.getOrNull(window.currentTocIndex - 1)
    val next = chapters.getOrNull(window.currentTocIndex + 1)
    Column(Modifier.fillMaxSize().padding(16.dp).let { if (paged) it else it.verticalScroll(rememberScrollState()) }) {
        if (previous != null && (!paged || window.computeCurrentPageIndex() == 0)) {
            TextButton({ open(previous) }, Modifier.testTag("reader_prev_chapter")) { Text("▲ 上一章：" + previous.chapterTitle) }
        }
        Text(item?.chapterTitle ?: "", Modifier.testTag("reader_chapter_title"), style = MaterialTheme.typography.titleLarge)
        when (slot) {
            is CacheHit -> {
                val blocks = slot.layout.content.blocks
                val pages = slot.layout.pages
                val index = window.computeCurrentPageIndex()
                val from = if (paged) pages[index].position else ScrollParams()
                val to = if (paged) pages.getOrNull(index + 1)?.position else null
                Column((if (paged) Modifier.weight(1f) else Modifier).testTag("reader_page")) {
                    blocks.forEachIndexed { i, block ->
                        val start = if (i == from.paragraphIndex) from.charOffset else 0
                        val end = if (to != null && i == to.paragraphIndex) to.charOffset else block.text.length
                        if (i < from.paragraphIndex || (to != null && (i > to.paragraphIndex || (i == to.paragraphIndex && end == 0)))) return@forEachIndexed
                        if (block.source.isNotBlank()) {
                            CoverImages.drawImage(ImageRequest.Builder(context).data(block.source).build(), block.source,
                                Modifier.fillMaxWidth().height(360.dp).testTag("reader_inline_image"))
                        } else {
                            Text("　　" + block.text.substring(start, end), Modifier.padding(vertical = 4.dp))
                        }
                    }
                }
            }
            is ChapterFailure -> Column((if (paged) Modifier.weight(1f) else Modifier).testTag("reader_error")) {
                Text(slot.message)
                TextButton({ scope.launch { reader.applyPageState(slot.item.cid) } }) { Text("重试") }
            }
            else -> CircularProgressIndicator(Modifier.padding(24.dp).testTag("reader_loading"))
        }
        if (paged) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                TextButton({ turn(-1) }, Modifier.testTag("reader_page_prev")) { Text("上一页") }
                Text("${window.computeCurrentPageIndex() + 1}/${window.currentSlotSize()}")
                TextButton({ turn(1) }, Modifier.testTag("reader_page_next")) { Text("下一页") }
            }
        } else if (next != null) {
            TextButton({ open(next) }, Modifier.testTag("reader_next_chapter")) { Text("下一章：" + next.chapterTitle + " ▼") }
        }
    }
}
