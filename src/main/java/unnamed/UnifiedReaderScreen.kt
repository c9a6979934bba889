package unnamed

import android.app.Activity
import android.view.KeyEvent
import android.view.WindowManager
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.snapshotFlow
import android.graphics.Typeface
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.sp
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import org.dalvalor.wenku8.R
import androidx.compose.ui.platform.LocalConfiguration
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.input.pointer.pointerInput
import kotlin.math.abs
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.draw.rotate
import java.io.File
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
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
 * The reader screen (missing from the first commit; written from its parts and MainScreenContent's states):
 * ChapterReader's three-slot window over the novel's chapters, opened at the target's chapter (at the widget's
 * paragraph when MainActivity's pendingWidgetBook names it, else at the saved progress of that chapter). The page is
 * the first commit's viewport (ReaderPageComposer.renderReaderViewport) over a pager that follows the window: its tap
 * zones, swipes and the volume keys turn it (a step past the chapter's end moves the window), continuous scroll is its
 * list (a volume key moves it on, at the chapter's end into the next one); an illustration's tap opens the lightbox. The
 * HUD over it (shown and hidden by a tap on the page's middle) holds the page-turn mode, in-book search, brightness (a
 * slider over the window's screenBrightness), read-aloud, a menu (bookmark, day/night, the column mode: a spread of
 * two half pages when it says so, and the neighbour chapters' heading rows, ChapterNavButton). Each shown page saves
 * reading_progress (the screen stays on while reading when reader_keep_screen_on says so); leaving a chapter or the
 * screen writes a reading_sessions row. The page has the paper and font of the settings (resolvePageStyle); the detail's 听书 opens it
 * reading aloud, and the read-aloud row opens the TTS settings. Back closes it.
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
    val store = container.getCoroutineContextHolder()
    val settings by remember { store.settings }.collectAsState(content.styleTokens)
    val paged = settings.readerPageTurnMode != PageTurnMode.CONTINUOUS_SCROLL
    // Two columns side by side in paged mode (reader_column_mode; AUTO: when the window is 600 dp wide or more): a page is a spread of two half pages.
    val columns = paged && when (settings.readerColumnMode) { ColumnMode.DOUBLE -> true; ColumnMode.SINGLE -> false; else -> LocalConfiguration.current.screenWidthDp >= 600 }
    // The page: the reader's measured size, laid out by ValueHolder.layout with the typography settings (px); the band of
    // the HUD's buttons above the text and of the page buttons under it.
    var screen by remember { mutableStateOf(IntSize.Zero) }
    val density = LocalDensity.current
    val typeface = remember(settings.readerCustomFontPath) { settings.readerCustomFontPath.takeIf { it.isNotBlank() && it != "builtin:serif" }
        ?.let { runCatching { Typeface.createFromFile(it) }.getOrNull() } ?: if (settings.readerCustomFontPath == "builtin:serif") Typeface.SERIF else null }
    val layout = with(density) { CacheKey(emptyMap(), settings.readerFontSizeSp.sp.toPx(), settings.readerLineDistanceDp.dp.toPx(),
        settings.readerParagraphDistanceDp.dp.toPx(), settings.readerPageEdgeDistanceDp.dp.toPx() + 16.dp.toPx(), 56.dp.toPx(), 48.dp.toPx(),
        screen.height, screen.width, if (columns) 2 else 1, false, typeface) }
    val currentLayout by rememberUpdatedState(layout)
    LaunchedEffect(target, screen != IntSize.Zero) {
        if (screen == IntSize.Zero) return@LaunchedEffect
        val widget = (context as? MainActivity)?.pendingWidgetBook
        val resume = (widget?.value as? PagerConfig)?.takeIf { it.bookId == target.novelId && it.chapterId == target.chapterId }
        val saved = db.getReadingSessionDao().load(target.novelId)
        val position = when {
            resume != null -> ScrollParams(resume.startPosition, resume.startOffset).also { widget?.value = null }
            saved != null && saved.cid == target.chapterId -> ScrollParams(saved.paragraphIndex, saved.charOffset)
            else -> ScrollParams()
        }
        // A novel whose chapters are not stored yet gets them first (as its detail does).
        if (db.getChapterDao().findChapterIds(target.novelId).isEmpty()) {
            NovelInfoLoader(target.novelId, null, content.userSession, content.layoutSettings, false).load()
        }
        // The widget's volume and titles stand while the novel's TOC is not stored.
        reader.navigateToChapter(target.chapterId, position, layout, resume?.volumeId ?: 0, resume?.volumeTitle ?: "",
            resume?.chapterTitle ?: "")
        // Settings that came while the chapter loaded (the stored ones after the start's) lay it out again, at the same place.
        if (currentLayout != layout) reader.rebuildPages(currentLayout, position)
    }
    val window by reader.windowState.collectAsState()
    val slot = window.currentSlot
    val item = slot?.chapterItem()
    val page = window.currentChapter()
    val sessionChars = remember { intArrayOf(0) }
    LaunchedEffect(item?.cid, page) {
        if (item == null || page == null) return@LaunchedEffect
        // Characters read: the chapter's share up to the page shown.
        sessionChars[0] = (((slot as? CacheHit)?.layout?.content?.blocks ?: emptyList()).sumOf { it.text.length } * window.progressFraction()).toInt()
        db.getReadingSessionDao().upsert(ReadingProgressEntity(target.novelId, item.vid, item.cid, item.volumeTitle,
            item.chapterTitle, page.position.paragraphIndex, page.position.charOffset, 0,
            (window.progressFraction() * 1000).toInt(), System.currentTimeMillis()))
    }
    // The session of the chapter on screen: from its first page until the chapter or the screen changes.
    DisposableEffect(item?.cid) {
        val started = System.currentTimeMillis()
        onDispose {
            val chars = sessionChars[0]
            if (item != null) container.scope.launch {
                db.getBookmarkDao().upsert(ReadingSession(0L, target.novelId, item.cid, System.currentTimeMillis() / 86_400_000L,
                    ((System.currentTimeMillis() - started) / 1000L).toInt().coerceAtLeast(1), chars))
            }
        }
    }
    LaunchedEffect(layout) { if (reader.windowState.value.layoutConfig.let { it != null && it != layout }) reader.rebuildPages(layout, null) }
    val night = settings.themeMode == ThemeMode.CARBON_NIGHT || settings.themeMode == ThemeMode.PURE_AMOLED
    // The HUD over the page: shown, and hidden and shown again by a tap on the page's middle (TapAction.TOGGLE_HUD).
    var hud by remember { mutableStateOf(true) }
    // The viewport's pager over the window's virtual pages (a DefaultFloatReader, as ActionTask case 2 makes it): it follows
    // the window (a chapter opened, the window moved on, the pages laid out again), and a settled page is the reading position.
    val latest = rememberUpdatedState(window)
    val pager = remember { DefaultFloatReader(window.activeVirtualPageIndex, 0f, object : Action { override fun invoke(): Any = latest.value.totalPageCount() }) }
    LaunchedEffect(window.coordinateRevision, window.activeVirtualPageIndex) {
        if (pager.currentPage != window.activeVirtualPageIndex) pager.scrollToPage(window.activeVirtualPageIndex)
    }
    LaunchedEffect(pager) { snapshotFlow { pager.settledPage }.collect {
        if (it != latest.value.activeVirtualPageIndex) reader.updateProgress(it, latest.value.coordinateRevision) } }
    // The continuous list's position (renderPageContent's onProgress: the first entry shown, the fraction read) and the
    // cursor that moves it (a new token scrolls it to the cursor's paragraph).
    val seen = remember { arrayOf<Any?>(0, 0f) }
    val progressSeen = remember { object : SuspendFunction2 { override fun invoke(p1: Any?, p2: Any?): Any? { seen[0] = p1 ?: seen[0]; seen[1] = p2; return Unit } } }
    var cursor by remember { mutableStateOf<PageCursor?>(null) }
    // The search match that opened its chapter, marked on its page.
    var focus by remember { mutableStateOf<SearchHit?>(null) }
    // Keep-screen-on while the reader shows (TaskLambda 21: the activity window's flag, cleared on leaving).
    DisposableEffect(settings.readerKeepScreenOn, effect = TaskLambda(context, settings, 21.toByte()) as DisposableEffectScope.() -> DisposableEffectResult)
    var menuOpen by remember { mutableStateOf(false) }
    // Brightness: the activity window's screenBrightness (no setting stores it), back to the system's on leaving.
    val activityWindow = (context as? Activity)?.window
    var brightness by remember { mutableStateOf<Float?>(null) }
    val setBrightness = { v: Float -> activityWindow?.let { w -> w.attributes = w.attributes.apply { screenBrightness = v } }; Unit }
    DisposableEffect(Unit) { onDispose { setBrightness(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE) } }
    var searching by remember { mutableStateOf(false) }
    // The in-book search panel's states (ReaderSearchScreen): the query, the scope, a search running, the result, the cached chapters.
    val query = remember { mutableStateOf("") }
    val searchScope = remember { mutableStateOf(SearchScope.CURRENT_CHAPTER) }
    val searchBusy = remember { mutableStateOf(false) }
    val hits = remember { mutableStateOf(SearchResult(0, false, emptyList())) }
    var cachedCount by remember { mutableIntStateOf(0) }
    val turn = { by: Int -> scope.launch { pager.scrollToPage(pager.currentPage + by) }; Unit }
    val open = { next: ChapterListItem, at: ScrollParams -> scope.launch { reader.navigateToChapter(next.cid, at, layout, 0, "", "") }; Unit }
    val chapters = window.orderedToc.filterIsInstance<ChapterListItem>()
    val previous = chapters.getOrNull(window.currentTocIndex - 1)
    val next = chapters.getOrNull(window.currentTocIndex + 1)
    // Volume keys page while the reader shows and the setting allows (MainActivity.dispatchKeyEvent asks this handler):
    // down on, up back; when it does not, the keys go on to the system.
    // The handler is installed and removed by TaskLambda 22 (MainActivity.keyEventHandler).
    DisposableEffect(paged, window, settings.volumeKeyPagingEnabled, effect = TaskLambda(context, { event: KeyEvent ->
        val by = if (event.keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) 1 else -1
        if (settings.volumeKeyPagingEnabled && event.action == KeyEvent.ACTION_DOWN) {
            // Continuous scroll: a key at the chapter's end (its start, going back) opens the next (previous) chapter, else
            // the list moves on (back) by three paragraphs.
            val fraction = seen[1] as? Float ?: 0f
            if (paged) turn(by) else if (if (by > 0) fraction >= 0.999f else fraction <= 0f) (if (by > 0) next else previous)?.let { open(it, ScrollParams()) }
            else item?.let { cursor = PageCursor(it.cid, maxOf(0, (seen[0] as? Int ?: 0) + 3 * by), System.nanoTime()) }
        }
        settings.volumeKeyPagingEnabled
    }, 22.toByte()) as DisposableEffectScope.() -> DisposableEffectResult)
    // In-book search (BackupCoroutine mode 2 over ChapterSearchCoroutine) over the open chapter, in the cached scope also over the chapters cached; again as the query or the scope changes.
    LaunchedEffect(searching, query.value, searchScope.value, item?.cid) {
        val dao = db.getTagFilterDao()
        if (!searching) return@LaunchedEffect
        cachedCount = dao.cidsByAid(listOf(target.novelId)).size
        val opened = item?.let { dao.readContent(it.cid)?.let { text -> ListModel.parse(text, it.aid, it.vid, it.cid, it.volumeTitle, it.chapterTitle) } }
        val cids = if (searchScope.value == SearchScope.ALL_CACHED_CHAPTERS) HashSet(dao.cidsByAid(listOf(target.novelId))) else HashSet()
        BackupCoroutine(opened, chapters, cids, dao, Dispatchers.IO, query, searchBusy, hits, searchScope).invoke(this)
    }
    val menu = object : MenuScope { override fun dismiss() { menuOpen = false } }
    val bookmark = action {
        val at = page?.position ?: return@action
        val snippet = ((slot as? CacheHit)?.layout?.content?.blocks?.getOrNull(at.paragraphIndex)?.text ?: "").take(40)
        if (item != null) container.scope.launch {
            db.getReadingProgressDao().insert(BookmarkNote(0L, target.novelId, item.vid, item.cid, item.chapterTitle, at.paragraphIndex,
                at.charOffset, at.paragraphIndex, at.charOffset, snippet, "", "BOOKMARK", "", System.currentTimeMillis()))
        }
    }
    val dayNight = action {
        val mode = if (night) settings.lastDayThemeMode else ThemeMode.CARBON_NIGHT
        scope.launch { store.dataStore.edit(ThemeStateContinuation(store, mode, null, 9) as suspend (MutablePreferences) -> Unit) }
    }
    // Read-aloud (TextToSpeechWrapper): the chapter's paragraphs one by one, from the page shown; null while off.
    val tts = remember { TextToSpeechWrapper(context) }
    var ttsState by remember { mutableStateOf<String?>(null) }
    var ttsPaused by remember { mutableStateOf(false) }
    var sentence by remember { mutableIntStateOf(0) }
    var sleepMinutes by remember { mutableIntStateOf(0) }
    val paragraphs = ((slot as? CacheHit)?.layout?.content?.blocks ?: emptyList()).withIndex().filter { it.value.source.isBlank() }
    val speak = { i: Int ->
        sentence = i.coerceIn(0, paragraphs.size)
        val block = paragraphs.getOrNull(sentence)
        ttsPaused = false
        ttsState = if (block != null && tts.speakText(block.value.text, "${item?.cid}:${block.index}")) "朗读中：" + block.value.text else "朗读结束"
        // The page follows the paragraph read (ttsFollowReadingPage).
        val laid = (slot as? CacheHit)?.layout
        if (block != null && laid != null && paged && settings.ttsFollowReadingPage) {
            val at = window.prevSlotSize() + laid.pageIndexOf(ScrollParams(block.index, 0))
            if (at != pager.currentPage) scope.launch { pager.scrollToPage(at) }
        }
    }
    // A paragraph spoken to its end (the engine's onDone, by utterance id) goes on to the next one.
    val ttsDoneNow = rememberUpdatedState { p1: Any? ->
        if (ttsState != null && !ttsPaused && p1 == "${item?.cid}:${paragraphs.getOrNull(sentence)?.index}") speak(sentence + 1) else Unit
    }
    val ttsDone = object : Action2 {
        override fun invoke(p1: Any?): Any? = ttsDoneNow.value(p1)
    }
    val ttsStatusNow = rememberUpdatedState { p1: Any? ->
        (p1 as? EngineStatus)?.let { if (it.active) speak(sentence) else ttsState = it.message }
    }
    val ttsStatus = object : Action2 {
        override fun invoke(p1: Any?): Any? = ttsStatusNow.value(p1)
    }
    val openTts = {
        sentence = paragraphs.indexOfFirst { it.index >= (page?.position?.paragraphIndex ?: 0) }.coerceAtLeast(0)
        ttsState = "正在启动朗读引擎"
        tts.startEngine(content.layoutSettings, TtsSettings(settings.ttsBackendType, settings.ttsPreferredEnginePackage,
            settings.ttsFallbackEnginePackage, settings.ttsAutoFallbackEnabled, settings.ttsPreferredVoiceName, settings.ttsSpeechRate,
            settings.ttsPitch, settings.ttsDefaultSleepTimerMinutes, settings.ttsFollowReadingPage, settings.ttsPauseOnAudioFocusLoss),
            emptySet<String>(), ttsStatus, ttsStatus, ttsStatus, ttsDone)
    }
    // The detail's 听书 opens the reader with read-aloud on: it starts once the chapter's paragraphs are there.
    LaunchedEffect(paragraphs.isNotEmpty()) { if (target.readAloud && paragraphs.isNotEmpty()) { target.readAloud = false; openTts() } }
    val stopTts = { tts.reset(); ttsState = null; sleepMinutes = 0 }
    DisposableEffect(Unit) { onDispose { tts.reset() } }
    DisposableEffect(sleepMinutes) {
        val sleep = Runnable { stopTts() }
        if (sleepMinutes > 0) tts.mainHandler.postDelayed(sleep, sleepMinutes * 60_000L)
        onDispose { tts.mainHandler.removeCallbacks(sleep) }
    }
    // The illustration lightbox: the chapter's images from the tapped one, the shown one turned by quarter turns, saved to the
    // gallery (saveImageToGallery over ImageSources.loadImage: the download manager's copy, else the artbook cache, else the
    // image hosts through DohResolver).
    var lightbox by remember { mutableStateOf<String?>(null) }
    var turns by remember { mutableIntStateOf(0) }
    var saved by remember { mutableStateOf<String?>(null) }
    val saveImage = { url: String ->
        scope.launch {
            val downloads = content.chapterRepository
            val ok = saveImageToGallery(context, ImageSource2.SinglePage(0, url), turns, { u ->
                // the download manager's copy first (cacheImage over the API client), which ImageSources then takes
                downloads.cacheImage(u, false)
                ImageSources.loadImage(context, u, (downloads.storageDirs() as List<*>).map { it.toString() }, Dispatchers.IO) },
                Dispatchers.IO, content.novelTitle.value as? String ?: "", item?.volumeTitle)
            saved = if (ok) "已保存到相册" else "保存失败"
        }
        Unit
    }
    // A tapped illustration (the page's illustration or its lightbox button) opens the lightbox at it.
    val illustrationClick = object : SuspendFunction2 { override fun invoke(p1: Any?, p2: Any?): Any? { lightbox = p1.toString(); turns = 0; saved = null; return Unit } }
    // The page: the first commit's viewport over the window (ReaderPageComposer.renderReaderViewport: the paper and its
    // style, the tap zones, the pager of the window's pages drawn on their canvases, or the continuous list), the
    // read-aloud block and the search match marked; the HUD over it.
    val style = remember(settings.readerPaperPreset, settings.eInkModeEnabled, settings.readerCustomBackgroundPath, settings.readerCustomFontPath) {
        ReaderPageComposer.resolvePageStyle(PaperTheme.of(settings.readerPaperPreset), settings.eInkModeEnabled, settings.readerCustomBackgroundPath, settings.readerCustomFontPath) }
    val range = PageSelection(if (ttsState != null) item?.cid ?: -1 else -1, if (ttsState != null) paragraphs.getOrNull(sentence)?.index ?: -1 else -1,
        focus?.chapterId ?: -1, focus?.match?.paragraphIndex ?: -1, focus?.match?.charOffset ?: -1, (focus?.match?.charOffset ?: -1) + query.value.length)
    val pageSettings = remember { PageSettings(WindowInsets(0, 0, 0, 0)) }
    Box(Modifier.fillMaxSize().onSizeChanged { screen = it }) {
    ReaderPageComposer.renderReaderViewport(ReaderMode.of(settings.readerPageTurnMode), window, pager, style, settings.readerFontSizeSp,
        settings.readerLineDistanceDp, settings.readerParagraphDistanceDp, settings.readerPageEdgeDistanceDp, settings.readerEdgeBrightnessDragEnabled,
        range, cursor, null, pageSettings, columns, null, "", action2 { tap ->
            when (tap) { TapAction.PREV_PAGE -> turn(-1); TapAction.NEXT_PAGE -> turn(1); else -> hud = !hud }
        }, action2 { dy -> brightness = ((brightness ?: 0.5f) - (dy as Float) / 600f).coerceIn(0.01f, 1f).also(setBrightness) },
        illustrationClick, progressSeen, action { item?.let { open(previous ?: return@action, ScrollParams()) } }, action { hud = !hud },
        action2 { content.profileSection.value = ProfileSection.DIAGNOSTICS }, action { item?.let { scope.launch { reader.applyPageState(it.cid) } } },
        action2 { url -> runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url as String))) } },
        Modifier.fillMaxSize(), currentComposer, 0)
    if (hud) CompositionLocalProvider(LocalContentColor provides Color(style.inkColor.toULong())) {
    Column(Modifier.fillMaxWidth().background(Color(style.paperColor.toULong()))) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton({ scope.launch { store.dataStore.edit { it[SettingsKeys.readerPageTurnMode] =
                (if (paged) PageTurnMode.CONTINUOUS_SCROLL else PageTurnMode.COVER_SLIDE).name } } },
                Modifier.testTag("reader_page_turn_mode")) { Text(if (paged) "翻页" else "滚动") }
            TextButton({ searching = !searching }, Modifier.testTag("reader_search")) { Text("搜索") }
            TextButton({ brightness = if (brightness == null) activityWindow?.attributes?.screenBrightness?.takeIf { it >= 0f } ?: 0.5f else null },
                Modifier.testTag("reader_brightness")) { Text("亮度") }
            TextButton(openTts, Modifier.testTag("reader_tts_open")) { Text("朗读") }
            Box {
                TextButton({ menuOpen = true }, Modifier.testTag("reader_hud_menu")) { Text("⋮") }
                DropdownMenu(menuOpen, { menuOpen = false }) {
                    ComposeIn(menu, ComposeBlockLambda(bookmark, "添加书签", IconLibrary.book, 17.toByte()))
                    ComposeIn(menu, ComposeBlockLambda(dayNight, if (night) "日间模式" else "夜间模式", IconLibrary.star, 18.toByte()))
                    DropdownMenuItem({ Text("分栏：" + mapOf(ColumnMode.AUTO to "自动", ColumnMode.SINGLE to "单栏", ColumnMode.DOUBLE to "双栏")[settings.readerColumnMode]) }, {
                        menuOpen = false
                        val mode = ColumnMode.values()[(settings.readerColumnMode.ordinal + 1) % 3]
                        scope.launch { store.dataStore.edit(SuspendCaseLambda(mode, null, 21.toByte()) as suspend (MutablePreferences) -> Unit) }
                    }, Modifier.testTag("reader_column_mode"))
                    // The neighbour chapters' heading rows (ChapterNavButton) of the window as the menu opened (the menu's
                    // content stays as it closes): a tap opens that chapter.
                    val shown = remember(menuOpen) { window }
                    val chapterList = shown.orderedToc.filterIsInstance<ChapterListItem>()
                    chapterList.getOrNull(shown.currentTocIndex - 1)?.let { Box(Modifier.clickable { menuOpen = false; open(it, ScrollParams()) }.padding(12.dp).testTag("reader_prev_chapter")) { ComposeIn(null, ChapterNavButton(shown, 1.toByte())) } }
                    chapterList.getOrNull(shown.currentTocIndex + 1)?.let { Box(Modifier.clickable { menuOpen = false; open(it, ScrollParams()) }.padding(12.dp).testTag("reader_next_chapter")) { ComposeIn(null, ChapterNavButton(shown, 0.toByte())) } }
                }
            }
        }
        // The brightness pill: SwitchedComposable's default kind (the slider and its percentage) over the level and its setter.
        AnimatedVisibility(brightness != null) { brightness?.let { level ->
            ComposeIn(this, SwitchedComposable(ListCallback(level) { brightness = it; setBrightness(it) }, 19.toByte()))
        } }
        ttsState?.let { state ->
            Text(state + if (sleepMinutes > 0) "\n定时关闭 $sleepMinutes 分钟" else "", Modifier.testTag("reader_tts_state"), maxLines = 3)
            // The first commit's read-aloud bar: the rate chip (opens the TTS settings), previous, play/pause, next, the timer, settings and stop.
            val bar = ComposeState(true, !ttsPaused, true, state, paragraphs.size, sentence, 0, 0, "", settings.ttsSpeechRate,
                settings.ttsPitch, "", "", "", false, "", TtsError.NONE, sleepMinutes, sleepMinutes * 60, false)
            val ttsSettings = action { content.profileSection.value = ProfileSection.TTS_SETTINGS }
            val shape = remember { object : oy4, Shape by RoundedCornerShape(16.dp) {} }
            val fill = MaterialTheme.colorScheme.surfaceVariant.value.toLong()
            BoxWithConstraints { ComposeIn(gh0(this), ReaderTtsControls(LocalDensity.current.fontScale, shape, fill, true, ttsSettings, bar,
                action { speak(sentence - 1) }, action { if (ttsPaused) speak(sentence) else { tts.stopSpeech(); ttsPaused = true } },
                action { speak(sentence + 1) }, action { sleepMinutes = (sleepMinutes + 15) % 75 }, ttsSettings, action { stopTts() })) }
        }
        // The first commit's in-book search panel; a result opens its chapter at the match, marked on its page.
        if (searching) Box(Modifier.heightIn(max = 420.dp)) { ComposeIn(null, ReaderSearchScreen(query, action2 { hit ->
            searching = false
            (hit as SearchHit).let { focus = hit; chapters.firstOrNull { it.cid == hit.chapterId }?.let { open(it, ScrollParams(hit.match.paragraphIndex, hit.match.charOffset)) } }
        }, searchScope, cachedCount, searchBusy, hits)) }
    }
    }
    lightbox?.let { opened ->
        BackHandler { lightbox = null }
        // The chapter's illustrations, a page each (opened at the tapped one); under them the first commit's thumbnail
        // cells (ArtbookThumbnailItem: the shown one framed, a tap turns the pager to its page). Save and rotate take the shown one.
        val images = remember(slot, opened) { ((slot as? CacheHit)?.layout?.content?.blocks ?: emptyList()).map { it.source }.filter { it.isNotBlank() }.ifEmpty { listOf(opened) } }
        val spreads = remember(images) { images.mapIndexed { i, u -> ImageSource2.SinglePage(i, u) } }
        val pager = rememberPagerState(images.indexOf(opened).coerceAtLeast(0)) { spreads.size }
        val url = images[pager.currentPage.coerceIn(0, images.size - 1)]
        val shown = remember { Counter() }
        val generation = remember { Counter() }
        val onPage = remember { action2 { turns = 0; saved = null } }
        LaunchedEffect(pager.currentPage) { shown.set(pager.currentPage); turns = 0 }
        Column(Modifier.fillMaxSize().background(Color(0xF0000000)).testTag("artbook_lightbox")) {
            HorizontalPager(pager, Modifier.weight(1f).fillMaxWidth()) { page ->
                Box(Modifier.fillMaxSize().clickable { lightbox = null }) {
                    CoverImages.drawImage(ImageRequest.Builder(context).data(images[page]).build(), images[page],
                        Modifier.fillMaxSize().padding(24.dp).rotate(if (page == pager.currentPage) turns * 90f else 0f))
                }
            }
            if (images.size > 1) {
                val cell = ArtbookThumbnailItem(spreads[pager.currentPage], scope, pager, onPage, shown, generation, spreads, images)
                LazyRow(Modifier.fillMaxWidth().padding(vertical = 6.dp), contentPadding = PaddingValues(horizontal = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    items(images.size) { i -> (cell as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(this, i, currentComposer, 0) }
                }
            }
            saved?.let { Text(it, color = Color.White) }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                TextButton({ turns = (turns + 1) % 4 }, Modifier.testTag("artbook_rotate")) { Text("旋转") }
                TextButton({ saveImage(url) }, Modifier.testTag("artbook_save")) { Text("保存到相册") }
                TextButton({ lightbox = null }, Modifier.testTag("artbook_close")) { Text("关闭") }
            }
        }
    }
}
}
