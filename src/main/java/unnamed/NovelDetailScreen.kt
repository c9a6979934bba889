package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.room.util.performSuspending
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.dalvalor.wenku8.R

/**
 * The novel detail screen (missing from the first commit; written from its parts and MainScreenContent's states):
 * NovelInfoLoader fills novels, volumes and chapters, which are read back here; the read menu (ComposeBlockLambda 7)
 * opens the reader, a volume's menu (kind 8) clears its cache (CacheCleaner.cleanupVolumes) or downloads it again,
 * the download dialog (modes, kind 9's volume controls, ComposeContentLambda 7's start button) starts
 * NovelDownloadManager, whose progress shows here (ActionTask 1 cancels it); share, refresh, the shelf (CacheBlocks.syncBook /
 * CacheRepository.removeBooks) and the cover lightbox. Back closes it.
 */
@Composable
fun NovelDetailScreen(content: MainScaffoldContent, destination: NovelDetailDestination, modifier: Modifier = Modifier) {
    val adSlot = remember(destination.novelId) { BannerAdPreloader2(BannerSettings.Loading, AdUnit.NOVEL_DETAIL_STANDARD) }
    DisposableEffect(adSlot) { onDispose { BannerAdPreloader2.releaseWithFlags(adSlot, 0) } }
    val aid = destination.novelId
    val db = content.database
    val context = LocalContext.current
    // Its work resumes on the main thread (a test's effect context would resume it on the IO thread it came back from).
    val scope = rememberCoroutineScope { Dispatchers.Main }
    val snackbar = remember { SnackbarHostState() }
    val loading = remember { mutableStateOf(false) }
    var novel by remember(aid) { mutableStateOf<BookRecord?>(null) }
    var volumes by remember(aid) { mutableStateOf(emptyList<VolumeRow>()) }
    var chapters by remember(aid) { mutableStateOf(emptyList<ChapterEntity>()) }
    var cached by remember(aid) { mutableStateOf(emptySet<Int>()) }
    var showDownload by remember { mutableStateOf(false) }
    var showReadMenu by remember { mutableStateOf(false) }
    var lightbox by remember { mutableStateOf(false) }
    suspend fun read() {
        novel = db.getNovelDao().getNovel(aid)
        volumes = db.getChapterDao().queryVolumes(listOf(aid))
        @Suppress("UNCHECKED_CAST")
        chapters = performSuspending(db, true, false, VolumeChapterQuery(aid, 20)) as List<ChapterEntity>
        cached = db.getTagFilterDao().cidsByAid(listOf(aid)).toSet()
    }
    fun refresh(force: Boolean) = scope.launch {
        loading.value = true
        read()
        NovelInfoLoader(aid, null, content.userSession, content.layoutSettings, force).load()
        read()
        loading.value = false
    }
    fun open(cid: Int?, readAloud: Boolean = false) { if (cid != null) content.readerTarget.value = ReaderTarget(aid, cid, readAloud) }
    fun download(request: DownloadRequest) = content.chapterRepository.startDownload(request)
    LaunchedEffect(aid) { refresh(false) }
    val progress = content.chapterRepository.stateView.collectAsState().value[aid]
    LaunchedEffect(progress) { scope.launch { read() } }
    BackHandler { content.selectedNovelId.value = 0 }

    val book = novel
    val title = book?.title ?: destination.title.orEmpty()
    val readMenu = ComposeBlockLambda(
        action { showReadMenu = false; open(chapters.firstOrNull()?.cid) },
        action { showReadMenu = false; open(book?.latestSectionCid?.takeIf { it > 0 } ?: chapters.lastOrNull()?.cid) },
        action { showReadMenu = false; open(chapters.firstOrNull()?.cid, true) }, 7.toByte())
    Box(modifier) {
    Scaffold(Modifier.fillMaxSize().testTag("novel_detail_screen"), snackbarHost = { SnackbarHost(snackbar) }) { padding ->
        LazyColumn(Modifier.fillMaxSize().padding(padding).padding(horizontal = 12.dp)) {
            item {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    TextButton({ content.selectedNovelId.value = 0 }, Modifier.testTag("novel_detail_back")) { Text(stringResource(R.string.detail_action_back)) }
                    // share and refresh (ReaderSearchScreen label 0)
                    ComposeIn(null, ReaderSearchScreen(title, book?.author.orEmpty(), aid, context, action { refresh(true) }, loading))
                    // the novel's reviews (ReviewListDestination over the detail)
                    TextButton({ content.reviewNovelId.value = aid }, Modifier.testTag("novel_detail_reviews_button")) { Text(stringResource(R.string.detail_action_reviews)) }
                }
                // the cover and the title pair with the shelf card's as shared elements (SharedNovelComponents)
                Box(SharedNovelComponents.sharedNovelCover(Modifier.size(90.dp, 120.dp), "shelf_card", aid, null, true, null, currentComposer, 24).background(MaterialTheme.colorScheme.secondaryContainer).clickable { lightbox = true }.testTag("novel_detail_cover")) {
                    // the cover as the shelf card draws it (BookshelfCardComposable: CoverImageUrls, AppUtils.drawImage)
                    CoverImages.drawImage(CoverImageUrls.rememberCoverImage(aid, currentComposer, book?.coverUrl ?: RequestEncoder.encodeTitle(aid)), title, Modifier.fillMaxSize())
                }
                Text(title, SharedNovelComponents.sharedNovelTitle(Modifier, "shelf_card", aid, true, currentComposer, 4), style = MaterialTheme.typography.titleLarge)
                book?.let { Text(stringResource(R.string.detail_author_format, it.author) + " · " + it.bookStatus) }
                Row {
                    val onShelf = book?.inBookshelf == true
                    TextButton({
                        scope.launch {
                            if (onShelf) content.novelRepository.removeBooks(listOf(aid)) else book?.let { CacheBlocks.syncBook(content.novelRepository, it) }
                            read()
                        }
                    }, Modifier.testTag("novel_detail_shelf_button"), book != null) {
                        Text(stringResource(if (onShelf) R.string.detail_remove_from_shelf else R.string.detail_add_to_shelf))
                    }
                    Box {
                        TextButton({ showReadMenu = true }, Modifier.testTag("novel_detail_read_button"), chapters.isNotEmpty()) { Text(stringResource(R.string.detail_action_read)) }
                        DropdownMenu(showReadMenu, { showReadMenu = false }) { ComposeIn(this, readMenu) }
                    }
                    TextButton({ showDownload = true }, Modifier.testTag("novel_detail_download_button"), volumes.isNotEmpty()) { Text(stringResource(R.string.detail_action_download)) }
                }
                progress?.let {
                    Text(stringResource(R.string.detail_download_progress_format, it.completedChapters, it.totalChapters, it.state.name), Modifier.testTag("novel_detail_download_progress"))
                    if (it.state == DownloadStatus.RUNNING) TextButton(ActionTask(aid, content.chapterRepository, 1.toByte())::invoke, Modifier.testTag("novel_detail_download_cancel")) {
                        Text(stringResource(R.string.download_cancel_action))
                    }
                }
                if (loading.value) Text("…")
                Text(book?.fullIntro?.ifBlank { book.introShort }.orEmpty(), Modifier.padding(vertical = 8.dp).testTag("novel_detail_intro"))
            }
            // the detail's standard banner (the ads glue); the post-reading large one needs a PostReadingAdElevationToken, which nothing issues
            item(key = "novel_detail_ad") { ServerSupportAdCard(adSlot, Modifier.padding(vertical = 4.dp), null, null, false, currentComposer, 48, 28) }
            for (volume in volumes) {
                item(key = "volume_" + volume.vid) {
                    val volumeChapters = chapters.filter { it.vid == volume.vid }
                    VolumeHeader(volume, volumeChapters.count { it.cid in cached }, volumeChapters.size, action {
                        scope.launch {
                            val cleaner = content.themeState
                            val result = CacheCleaner.cleanupVolumes(db, listOf(volume.vid), cleaner.storageRoots(), cleaner.cacheDir(), cleaner.context, false, cleaner.action)
                            read()
                            snackbar.showSnackbar(context.getString(R.string.detail_clear_cache_success_snackbar_format, result.removedRecords, formatFileSize(result.totalBytes)))
                        }
                    }, action {
                        download(DownloadRequest(aid, content.layoutSettings, DownloadMode.SELECT_VOLUMES, setOf(volume.vid), true))
                    })
                }
                items(chapters.filter { it.vid == volume.vid }, key = { it.cid }) { chapter ->
                    Text(chapter.chapterTitle + if (chapter.cid in cached) " ✓" else "",
                        Modifier.fillMaxWidth().clickable { open(chapter.cid) }.padding(start = 12.dp, top = 6.dp, bottom = 6.dp).testTag("novel_detail_chapter_" + chapter.cid))
                }
            }
        }
    }
    if (showDownload) DownloadDialog(volumes, cached.size, chapters.size, { showDownload = false }) { request -> showDownload = false; download(DownloadRequest(aid, content.layoutSettings, request.mode, request.selectedVids, request.overwriteSelected)) }
    if (lightbox) LightboxOverlay(title, listOf(book?.coverUrl ?: RequestEncoder.encodeTitle(aid)), 0, stringResource(R.string.detail_cover_lightbox_subtitle), "cover", action { lightbox = false })
    }
}

/** A volume's title with its cached count and its menu (ComposeBlockLambda 8: clear cache, redownload). */
@Composable
private fun VolumeHeader(volume: VolumeRow, cachedCount: Int, total: Int, clearCache: Action, redownload: Action) {
    val expanded = remember { mutableStateOf(false) }
    val menu = remember(clearCache, redownload) { ComposeBlockLambda(expanded, clearCache, redownload, 8.toByte()) }
    Row(Modifier.fillMaxWidth().padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(volume.title, style = MaterialTheme.typography.titleMedium)
            Text(stringResource(R.string.bookshelf_cached_ratio_format, cachedCount, total), Modifier.testTag("novel_detail_volume_cached_" + volume.vid), style = MaterialTheme.typography.bodySmall)
        }
        Box {
            TextButton({ expanded.value = true }, Modifier.testTag("novel_detail_volume_menu_" + volume.vid)) { Text(stringResource(R.string.detail_volume_menu)) }
            DropdownMenu(expanded.value, { expanded.value = false }) { ComposeIn(this, menu) }
        }
    }
}

/**
 * The download dialog: DownloadOptionsContent lists its header, a mode per row (dl_mode_<MODE>), for SELECT_VOLUMES
 * the overwrite switch and select-all / clear (ComposeBlockLambda 9) and a checkbox per volume (dl_vol_<vid>), and the
 * start button (ComposeContentLambda 7), whose click hands (mode, selected volumes, overwrite) on.
 */
@Composable
private fun DownloadDialog(volumes: List<VolumeRow>, cachedCount: Int, chapterCount: Int, onDismiss: () -> Unit, onStart: (DownloadRequest) -> Unit) {
    val mode = remember { mutableStateOf(DownloadMode.SMART_UPDATE) }
    val selected: MutableState<List<VolumeRow>> = remember { mutableStateOf(emptyList()) }
    val overwrite = remember { mutableStateOf(false) }
    val start = remember {
        object : ComposeFunction3 {
            @Suppress("UNCHECKED_CAST")
            override fun invoke(m: Any?, vols: Any?, ow: Any?): Any? = onStart(DownloadRequest(0, AppLanguage.SC, m as DownloadMode, (vols as List<VolumeRow>).map { it.vid }.toSet(), ow as Boolean))
        }
    }
    val options = DownloadOptionsContent(volumes, cachedCount, chapterCount, mode, overwrite, selected, start)
    AlertDialog(onDismiss, {}, text = { LazyColumn { options.invoke(ListContentScope(this)) } })
}

/** The two-pane layout (960 dp and wider, a novel selected): the home tabs and the selected novel's detail side by side. */
@Composable
fun NovelDetailTwoPaneScreen(content: MainScaffoldContent, home: @Composable () -> Unit) {
    Row(Modifier.fillMaxSize()) {
        Box(Modifier.weight(0.56f)) { home() }
        NovelDetailScreen(content, NovelDetailDestination((content.selectedNovelId.value as Number).toInt(), content.novelTitle.value as String?), Modifier.weight(0.44f))
    }
}
