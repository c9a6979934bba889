package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.room.util.performSuspending
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.dalvalor.wenku8.R

/**
 * The novel detail's body as ReaderSettingsLambda 0 hands it over (StreamUtils.content; the first commit does not
 * contain it), for the open novel (its aid): NovelInfoLoader fills novels, volumes and chapters from the novel info
 * source, which are read back here; back (onClose: the root's open novel goes to 0), share and refresh
 * (ReaderSearchScreen label 0), the reviews (onSelect: the review list of this novel), the cover (its tap gives its
 * address to onOpen, the lightbox) and the title (the screen's title, then the list item's name until the novel is
 * read), the shelf (RemoteLoadCoroutine: CacheBlocks.syncBook / CacheRepository.removeBooks and a snackbar), the read menu (ComposeBlockLambda 7: onRead,
 * onListen), the download dialog and its progress (NovelDownloadManager; ActionTask 1 cancels it), the support-ad card
 * in the placement and nonce the post-reading token gave, and the volumes (a volume's menu, ComposeBlockLambda 8:
 * onClearVolume clears its cache, or it downloads it again) with their chapters (onRead).
 */
object NovelDetailBody {
    /** The content language the detail loads and downloads in (the settings' language; the screen provides it). */
    @JvmField val LocalLanguage = staticCompositionLocalOf { AppLanguage.SC }

    /** The snackbar the shelf button tells in (the screen's Scaffold hosts it). */
    @JvmField val LocalSnackbar = staticCompositionLocalOf { SnackbarHostState() }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun content(aid: Int, session: ScrollCallback, repository: CacheRepository, downloads: NovelDownloadManager, title: String?,
                listener: LoadListener?, showAd: Boolean, onClose: Action, onOpen: ValueCallback, onSelect: SuspendFunction2,
                onRead: ValueCallback, onListen: ValueCallback, onClearVolume: SuspendFunction2, placement: AdUnit, nonce: Int,
                modifier: Modifier, composer: Composer) {
        val body: @Composable () -> Unit = {
            Body(aid, session, repository, downloads, title ?: listener?.name, showAd, onClose, onOpen, onSelect, onRead, onListen,
                onClearVolume, placement, nonce, modifier)
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun Body(aid: Int, session: ScrollCallback, repository: CacheRepository, downloads: NovelDownloadManager, shownTitle: String?,
                     showAd: Boolean, onClose: Action, onOpen: ValueCallback, onSelect: SuspendFunction2, onRead: ValueCallback,
                     onListen: ValueCallback, onClearVolume: SuspendFunction2, placement: AdUnit, nonce: Int, modifier: Modifier) {
        val db = session.database
        val language = LocalLanguage.current
        val context = LocalContext.current
        // Its work resumes on the main thread (a test's effect context would resume it on the IO thread it came back from).
        val scope = rememberCoroutineScope { Dispatchers.Main }
        val loading = remember { mutableStateOf(false) }
        var novel by remember(aid) { mutableStateOf<BookRecord?>(null) }
        var volumes by remember(aid) { mutableStateOf(emptyList<VolumeRow>()) }
        var chapters by remember(aid) { mutableStateOf(emptyList<ChapterEntity>()) }
        var cached by remember(aid) { mutableStateOf(emptySet<Int>()) }
        var lastReadVid by remember(aid) { mutableStateOf(0) }
        var showDownload by remember { mutableStateOf(false) }
        var showReadMenu by remember { mutableStateOf(false) }
        suspend fun read() {
            novel = db.getNovelDao().getNovel(aid)
            volumes = db.getChapterDao().queryVolumes(listOf(aid))
            @Suppress("UNCHECKED_CAST")
            chapters = performSuspending(db, true, false, VolumeChapterQuery(aid, 20)) as List<ChapterEntity>
            cached = db.getTagFilterDao().cidsByAid(listOf(aid)).toSet()
            lastReadVid = (performSuspending(db, true, false, ReadingQueryHandler(10)) as List<*>).filterIsInstance<ReadingProgressEntity>().firstOrNull { it.aid == aid }?.vid ?: 0
        }
        fun refresh(force: Boolean) = scope.launch {
            loading.value = true
            read()
            NovelInfoLoader(aid, null, session, language, force).load()
            read()
            loading.value = false
        }
        fun download(request: DownloadRequest) = downloads.startDownload(request)
        LaunchedEffect(aid) { refresh(false) }
        // the shelf change is stored before its snackbar shows (the coroutine returns after it): the label follows at once
        val snackbar = LocalSnackbar.current
        LaunchedEffect(snackbar.currentSnackbarData) { read() }
        val progress = downloads.stateView.collectAsState().value[aid]
        LaunchedEffect(progress) { scope.launch { read() } }

        val book = novel
        val title = book?.title ?: shownTitle.orEmpty()
        val coverUrl = book?.coverUrl ?: RequestEncoder.encodeTitle(aid)
        val readMenu = ComposeBlockLambda(
            action { showReadMenu = false; chapters.firstOrNull()?.let { onRead.invoke(it.cid) } },
            action { showReadMenu = false; (book?.latestSectionCid?.takeIf { it > 0 } ?: chapters.lastOrNull()?.cid)?.let { onRead.invoke(it) } },
            action { showReadMenu = false; chapters.firstOrNull()?.let { onListen.invoke(it.cid) } }, 7.toByte())
        LazyColumn(modifier.fillMaxSize().padding(horizontal = 12.dp)) {
            item {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    TextButton({ onClose.invoke() }, Modifier.testTag("novel_detail_back")) { Text(stringResource(R.string.detail_action_back)) }
                    // share and refresh (ReaderSearchScreen label 0)
                    ComposeIn(null, ReaderSearchScreen(title, book?.author.orEmpty(), aid, context, action { refresh(true) }, loading))
                    // the novel's reviews (ReviewListDestination over the detail: no keyword, no thread open)
                    TextButton({ onSelect.invoke(aid, "") }, Modifier.testTag("novel_detail_reviews_button")) { Text(stringResource(R.string.detail_action_reviews)) }
                }
                // the cover and the title pair with the shelf card's as shared elements (SharedNovelComponents)
                Box(SharedNovelComponents.sharedNovelCover(Modifier.size(90.dp, 120.dp), "shelf_card", aid, null, true, null, currentComposer, 24).background(MaterialTheme.colorScheme.secondaryContainer).clickable { onOpen.invoke(coverUrl) }.testTag("novel_detail_cover")) {
                    // the cover as the shelf card draws it (BookshelfCardComposable: CoverImageUrls, AppUtils.drawImage)
                    CoverImages.drawImage(CoverImageUrls.rememberCoverImage(aid, currentComposer, coverUrl), title, Modifier.fillMaxSize())
                }
                Text(title, SharedNovelComponents.sharedNovelTitle(Modifier, "shelf_card", aid, true, currentComposer, 4), style = MaterialTheme.typography.titleLarge)
                book?.let { Text(stringResource(R.string.detail_author_format, it.author) + " · " + it.bookStatus) }
                Row {
                    val onShelf = book?.inBookshelf == true
                    // RemoteLoadCoroutine takes the book off (removeBooks) or puts it on (syncBook), then shows its snackbar
                    TextButton({
                        @Suppress("UNCHECKED_CAST")
                        scope.launch(block = RemoteLoadCoroutine(onShelf, repository, aid, ContentLoader(snackbar), context.getString(R.string.detail_shelf_removed_snackbar),
                            title, book?.author.orEmpty(), context.getString(R.string.detail_shelf_added_snackbar), mutableStateOf<Any?>(PreferencesState(book)), null) as suspend CoroutineScope.() -> Unit)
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
                    if (it.state == DownloadStatus.RUNNING) TextButton(ActionTask(aid, downloads, 1.toByte())::invoke, Modifier.testTag("novel_detail_download_cancel")) {
                        Text(stringResource(R.string.download_cancel_action))
                    }
                }
                if (loading.value) Text("…")
                Text(book?.fullIntro?.ifBlank { book.introShort }.orEmpty(), Modifier.padding(vertical = 8.dp).testTag("novel_detail_intro"))
            }
            // the support-ad card: the standard banner, or the post-reading large one while a token is valid
            if (showAd) item(key = "novel_detail_ad") {
                val slot = remember(placement, nonce) { BannerAdPreloader2(BannerSettings.Loading, placement) }
                DisposableEffect(slot) { onDispose { BannerAdPreloader2.releaseWithFlags(slot, 0) } }
                // SwitchedComposable kind 7: the card (ComposeCallbacks.ServerSupportAdCard) in the item's column
                Column { ComposeIn(this, SwitchedComposable(slot, 7.toByte())) }
            }
            for (volume in volumes) {
                item(key = "volume_" + volume.vid) {
                    val volumeChapters = chapters.filter { it.vid == volume.vid }
                    VolumeHeader(volume, VolumeState(volume.vid == lastReadVid, volumeChapters.count { it.cid in cached }, volumeChapters.size), action {
                        scope.launch { (onClearVolume.invoke(volume.vid, Unit) as Job).join(); read() }
                    }, action {
                        download(DownloadRequest(aid, language, DownloadMode.SELECT_VOLUMES, setOf(volume.vid), true))
                    })
                }
                items(chapters.filter { it.vid == volume.vid }, key = { it.cid }) { chapter ->
                    Text(chapter.chapterTitle + if (chapter.cid in cached) " ✓" else "",
                        Modifier.fillMaxWidth().clickable { onRead.invoke(chapter.cid) }.padding(start = 12.dp, top = 6.dp, bottom = 6.dp).testTag("novel_detail_chapter_" + chapter.cid))
                }
            }
        }
        if (showDownload) DownloadDialog(volumes, cached.size, chapters.size, { showDownload = false }) { request -> showDownload = false; download(DownloadRequest(aid, language, request.mode, request.selectedVids, request.overwriteSelected)) }
    }

    /** A volume's title with its badges (SwitchedComposable kind 6: last read, cached n/m) and its menu (ComposeBlockLambda 8: clear cache, redownload). */
    @Composable
    private fun VolumeHeader(volume: VolumeRow, badges: VolumeState, clearCache: Action, redownload: Action) {
        val expanded = remember { mutableStateOf(false) }
        val menu = remember(clearCache, redownload) { ComposeBlockLambda(expanded, clearCache, redownload, 8.toByte()) }
        Row(Modifier.fillMaxWidth().padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(volume.title, style = MaterialTheme.typography.titleMedium)
                Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) { ComposeIn(this, SwitchedComposable(badges, 6.toByte())) }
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
}
