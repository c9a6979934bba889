package unnamed

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.clearText
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Checkbox
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import androidx.compose.runtime.produceState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.Job
import androidx.compose.runtime.currentComposer
import org.dalvalor.wenku8.R
import java.time.LocalDate
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import androidx.room.util.performSuspending
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.launch
import org.dalvalor.wenku8.Wenku8V2Application

/**
 * The profile's screens (missing from the first commit; written from its parts and MainScreenContent's states):
 * the settings sections (appearance: theme modes through ThemeStateContinuation 9, e-ink and the typography slider
    // the about section scrolls itself, and the typography section is a lazy list (ReaderSettingsList)
    val scroll = if (section == ProfileSection.ABOUT || section == ProfileSection.READER_TYPOGRAPHY) Modifier else Modifier.verticalScroll(rememberScrollState())
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ProfileDestinationScreen(content: MainScaffoldContent, destination: Destination) {
    if (destination is ReadingFootprintDestination) return ReadingFootprintScreen(content)
    if (destination is NetworkDiagnosticsDestination) return NetworkDiagnosticsScreen(content)
    if (destination is ReviewListDestination || destination is ReviewThreadDestination) return ReviewScreen(content, destination)
    val section = (destination as? ProfileSettingsDestination)?.section ?: return
    if (section == ProfileSection.FOOTPRINT || section == ProfileSection.DIAGNOSTICS) {
        // the profile tab opens sections only: these entries take the footprint's and the diagnostics' own states
        LaunchedEffect(Unit) {
            content.profileSection.value = null
            if (section == ProfileSection.FOOTPRINT) content.readingFootprint.value = ProfileFootprintEntry else content.showNetworkDiagnostics.value = true
        }
        return
    }
    val store = (LocalContext.current.applicationContext as Wenku8V2Application).appContainer.getCoroutineContextHolder()
    val settings by store.settings.collectAsState(content.styleTokens)
    val scope = rememberCoroutineScope()
    val write = { edit: Any -> scope.launch { store.dataStore.edit(edit as suspend (MutablePreferences) -> Unit) }; Unit }
    val writeSettings = { next: AppSettings -> write(ThemeStateContinuation(next, store, null, 7)) }
    BackHandler { content.profileSection.value = null }
    // the about section scrolls itself, and the typography section is a lazy list (ReaderSettingsList)
    val scroll = if (section == ProfileSection.ABOUT || section == ProfileSection.READER_TYPOGRAPHY) Modifier else Modifier.verticalScroll(rememberScrollState())
    Surface(Modifier.fillMaxSize()) { Column(Modifier.fillMaxSize().then(scroll).padding(16.dp), Arrangement.spacedBy(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton({ content.profileSection.value = null }, Modifier.testTag("profile_section_back")) { Text("返回") }
            Text(SECTION_TITLES[section.ordinal], style = MaterialTheme.typography.titleLarge)
        }
        when (section) {
            ProfileSection.APPEARANCE -> {
                Text("主题")
                for (mode in ThemeMode.entries) {
                    FilterChip(settings.themeMode == mode, { write(ThemeStateContinuation(store, mode, null, 9)) }, { Text(mode.name) },
                        Modifier.testTag("appearance_theme_${mode.name}"))
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text("墨水屏模式")
                    Switch(settings.eInkModeEnabled, { writeSettings(settings.copy(eInkModeEnabled = it)) }, Modifier.testTag("appearance_eink_switch"))
                }
                Text("语言")
                Row {
                    for (language in AppLanguage.entries) {
                        FilterChip(settings.appLanguage == language, { write(SuspendCaseLambda(language, null, 17)) },
                            { Text(if (language == AppLanguage.TC) "繁體中文" else "简体中文") }, Modifier.testTag("appearance_language_${language.name}"))
                    }
                }
            }
            ProfileSection.READER_TYPOGRAPHY -> ReaderSettingsList(settings, store, content.themeState, writeSettings, Modifier.weight(1f))
            ProfileSection.ABOUT -> {
                val check by (content.updateManager?.checker?.cleanupState ?: return@Column).collectAsState()
                Box(Modifier.weight(1f, fill = false)) { AboutScreenContent(remember { by3() }, LocalContext.current, 0).invoke(currentComposer, 0) }
                Button({ scope.launch { content.updateManager.checker.refresh(true) } }, Modifier.testTag("profile_check_update_button")) { Text("检查更新") }
                when (val state = check) {
                    CheckInProgress -> Text("正在检查更新…")
                    is CheckFoundVersion -> Text("发现新版本 ${state.versionName}（${state.versionCode}）")
                    is CheckUpToDate -> Text("已是最新版本")
                    is CheckFailed -> Text("检查更新失败")
                    else -> {}
                }
            }
            ProfileSection.CACHE_CLEAN -> CacheCleanSection(content.themeState)
            ProfileSection.BACKUP -> BackupSection(content.analytics as BackupManager, content.dispatcher)
            ProfileSection.TTS_SETTINGS -> TtsSettingsSection(settings, store, writeSettings)
            else -> Text("暂不可用")
        }
    } }
}

/**
 * Backup export and import, ProfileBackupSection's rows: the export writes the data backup to the file the
 * system's picker gives (BackupCoroutine mode 1); the import reads a picked file (LambdaTask case 4: ProfileImportTask) and reports its
 * counts; the legacy import takes a picked folder of the first version's files (LambdaTask case 5: SuspendTaskImpl).
 */
@Suppress("UNCHECKED_CAST") @Composable
private fun BackupSection(manager: BackupManager, migrator: LegacyDataMigrator) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val status = remember { mutableStateOf("") }
    val export = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/zip")) { uri ->
        if (uri != null) scope.launch { BackupCoroutine("导出失败", context, uri, status, manager, BackupOptions.DATA_ONLY).invoke(this) }
    }
    val import = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        LambdaTask(manager, scope, "导入失败", status, context, 4.toByte()).invoke(uri)
    }
    val legacyStatus = remember { mutableStateOf<Any?>(null) }
    val legacy = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri ->
        LambdaTask(migrator, scope, context, "导入旧版数据失败", legacyStatus).invoke(uri)
    }
    Column { ProfileBackupSection(manager, ExportLauncher { export.launch(it) }, ImportAction { import.launch(it as Array<String>) }, migrator as? LegacyImportHandler,
        ImportAction { legacy.launch(it as android.net.Uri?) }, 0).invoke(SectionScope(this), currentComposer, 0) }
    if (status.value.isNotEmpty()) Text(status.value, Modifier.testTag("profile_backup_status"))
    (legacyStatus.value as String?)?.let { Text(it, Modifier.testTag("profile_legacy_import_status")) }
}

/**
 * The custom cache clean: the cache's sizes (refreshCacheStats over DiagnosticsScanner), the cached novels with
 * their sizes to pick, old and unused files, and the clean (runCustomCacheCleanup over CacheCleaner) with its result.
 */
@Composable
private fun CacheCleanSection(cleaner: CacheCleaner) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val sizes = List(4) { remember { mutableStateOf<String?>(null) } } // total, images, text, other
    val dialogs = List(3) { remember { mutableStateOf(false) } }
    val selected = remember { mutableStateOf<List<String>>(emptyList()) }
    val message = remember { mutableStateOf<String?>(null) }
    val cleaning = remember { mutableStateOf(false) }
    val removeOld = remember { mutableStateOf(false) }
    val scan by produceState<ScanResult?>(null, message.value) { value = withContext(cleaner.ioDispatcher) { DiagnosticsScanner(cleaner).scan() } }
    LaunchedEffect(Unit) { refreshCacheStats(cleaner, sizes[0], sizes[1], selected, sizes[2], sizes[3], dialogs[0], dialogs[1], dialogs[2]) }
    Text("缓存共 ${sizes[0].value ?: "…"}（文本 ${sizes[2].value ?: "…"} · 图片 ${sizes[1].value ?: "…"} · 其他 ${sizes[3].value ?: "…"}）",
        Modifier.testTag("profile_cache_total"))
    // the first commit's rows (CleanBookLambda: a book, its volumes and chapters; their clicks MultiActionTask 23-25)
    val chosen = selected.value.mapTo(HashSet()) { it.toInt() } // selected chapter cids
    val toggle = { cids: Set<Int> -> selected.value = (if (chosen.containsAll(cids)) chosen - cids else chosen + cids).map { it.toString() } }
    val expandedBooks = remember { mutableStateOf(setOf<Int>()) }
    val expandedVolumes = remember { mutableStateOf(setOf<Int>()) }
    LazyColumn(Modifier.heightIn(max = 480.dp)) {
        items(scan?.novels.orEmpty(), { it.aid }) { novel ->
            val ids = novel.chapterIds()
            val row = CleanBookLambda(!cleaning.value, action { expandedBooks.value = expandedBooks.value.toggled(novel.aid) },
                novel.aid in expandedBooks.value, novel, AppUtils.selectionState(ids, chosen), action { toggle(ids) }, ShapeFactory.create(6f),
                chosen, expandedVolumes.value, action2 { expandedVolumes.value = expandedVolumes.value.toggled(it as Int) },
                action2 { @Suppress("UNCHECKED_CAST") toggle(it as Set<Int>) }, action2 { toggle(setOf(it as Int)) })
            Box(Modifier.testTag("profile_cache_novel_${novel.aid}")) { row.invoke(this@items, currentComposer, 0) }
        }
    }
    Row(verticalAlignment = Alignment.CenterVertically) {
        Checkbox(removeOld.value, { removeOld.value = it }, Modifier.testTag("profile_cache_remove_old"))
        Text("旧文件与无用图片")
    }
    Button({
        cleaning.value = true
        // a novel whose cached chapters are all chosen goes whole (CacheCleanupJob); chosen chapters of others go alone
        val whole = scan?.novels.orEmpty().filter { chosen.containsAll(it.chapterIds()) }
        val rest = chosen - whole.flatMapTo(HashSet()) { it.chapterIds() }
        val options = CacheCleanupOptions(whole.map { it.aid }, removeOld.value, false, removeOld.value)
        scope.launch {
            val part = if (rest.isEmpty()) null else withContext(cleaner.ioDispatcher) {
                CacheCleaner.cleanChapters(cleaner.database, rest, cleaner.storageRoots(), cleaner.cacheDir(), context, false, cleaner.action)
            }
            runCustomCacheCleanup(cleaner, options, context, dialogs[0], dialogs[1], dialogs[2], selected, message, cleaner,
                sizes[0], sizes[1], sizes[2], sizes[3], cleaning)
            part?.let { message.value = context.getString(R.string.profile_cache_custom_result_format, it.removedRecords, it.deletedFiles,
                formatFileSize(it.totalBytes)) + if (whole.isEmpty() && !removeOld.value) "" else "；" + message.value }
        }
    }, Modifier.testTag("profile_cache_clean_button"), enabled = !cleaning.value) { Text("清理所选") }
    message.value?.let { Text(it, Modifier.testTag("profile_cache_result")) }
}

/**
 * Reviews: a novel's review threads (ItemSyncCoroutine over ItemListLoader, page 1) with the new-review form (SubmitReviewCoroutine),
 * or a thread's posts (PagedListLoader) with the reply form: DownloadStartAction launches LoadStateMachine, which posts
 * the reply (ReviewReplyContinuation: the GBK length rule, the 20 s cooldown, the server's "too fast"), shows its
 * outcome and on success reloads the posts. Back closes the thread, then the list.
 */
@Composable
private fun ReviewScreen(content: MainScaffoldContent, destination: Destination) {
    val repo = content.networkClient
    val thread = (destination as? ReviewThreadDestination)?.thread
    val aid = (content.reviewNovelId.value as Number).toInt()
    // Its work resumes on the main thread (a test's effect context would resume it on the IO thread it came back from).
    val scope = rememberCoroutineScope { Dispatchers.Main }
    val reload = remember { mutableStateOf(0) }
    val title = remember(thread) { TextFieldState() }
    val body = remember(thread) { TextFieldState() }
    val message = remember(thread) { mutableStateOf<String?>(null) }
    val close = { if (thread != null) content.selectedReviewThread.value = null else content.reviewNovelId.value = 0 }
    // the thread list (page 1, ItemListLoader): ReaderSearchTrigger's label 1 launches ItemSyncCoroutine unless a load runs;
    // its states: loading, refreshing, error, the threads, the pending load, and its counters: version, page, last page
    val listStates = remember(aid) { listOf<MutableState<Any?>>(mutableStateOf(false), mutableStateOf(false), mutableStateOf(ErrorKind.NONE),
        mutableStateOf(emptyList<Any>()), mutableStateOf(null)) }
    val listCounters = remember(aid) { List(3) { Counter() } }
    LaunchedEffect(thread, reload.value) {
        if (thread == null) ReaderSearchTrigger(listStates[0], scope, listStates[1], listStates[2], listCounters[0], listStates[3], repo, aid,
            content.layoutSettings, listCounters[1], listCounters[2], listStates[4]).invoke()
    }
    val threads = listStates[3].value as List<*>
    // the thread's posts, their paging counters (request, page, last page, size before the last page, last index) and the reply's states
    val item = remember(thread) { thread?.let { PageItem(it.rid, it.title, it.uid, it.userName, "", it.replyCount, it.postTime, it.lastReplyTime) } }
    val listState = rememberLazyListState()
    val snackbar = remember { SnackbarHostState() }
    val posts = remember(thread) { mutableStateOf<List<*>>(emptyList<Any>()) }
    val counters = remember(thread) { List(5) { mutableIntStateOf(0) } }
    val reply = remember(thread) { mutableStateOf("") }
    val posting = remember(thread) { mutableStateOf(false) }
    val noResults = remember(thread) { mutableStateOf(false) }
    val error = remember(thread) { mutableStateOf(ErrorKind.NONE) }
    val firstPage = remember(thread) { mutableStateOf(true) }
    val keep = remember(thread) { mutableStateOf(false) }
    val loadJob = remember(thread) { mutableStateOf<Job?>(null) }
    LaunchedEffect(item) {
        // on the main thread, as the reply's scope (the paging scrolls the list)
        if (item != null) withContext(Dispatchers.Main) { loadPagedSets(true, false, emptyList<Any>(), 0, 1, repo, item, content.layoutSettings, counters[0].intValue, listState,
            counters[0], counters[1], counters[2], counters[3], posts, counters[4], error, firstPage, keep, loadJob) }
    }
    BackHandler { close() }
    Surface(Modifier.fillMaxSize()) { Box { LazyColumn(Modifier.fillMaxSize().padding(16.dp), listState, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        item { Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton({ close() }, Modifier.testTag("review_back")) { Text("返回") }
            Text(thread?.title ?: "书评", style = MaterialTheme.typography.titleLarge)
        } }
        items(if (thread == null) threads.orEmpty() else posts.value) { item -> val itemScope = this; when (item) {
            // the thread's row: SwitchedComposable kind 13 (avatar, name, last reply, reply count, title)
            is PageItem -> Box(Modifier.fillMaxWidth().clickable { content.selectedReviewThread.value = ReviewThread(item.id, item.title, item.uid, item.userName, item.replyCount, item.postTime, item.lastReplyTime) }
                .testTag("review_thread_${item.id}")) { ComposeIn(itemScope, SwitchedComposable(item, 13.toByte())) }
            is ReviewReply -> Text("${item.userName}（${item.time}）：${item.content}")
        } }
        item { Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (thread == null) {
            OutlinedTextField(title, Modifier.testTag("review_post_title"), label = { Text("标题") })
            OutlinedTextField(body, Modifier.testTag("review_post_content"), label = { Text("书评内容") })
        } else OutlinedTextField(reply.value, { reply.value = it }, Modifier.testTag("review_post_content"), label = { Text("回复内容") })
        Button({
            if (thread != null) DownloadStartAction(scope, posting, repo, aid, "review_thread", item, snackbar, "已发表", "请重新登录后再发表",
                { content.showLoginSheet.value = true }, "发表太频繁，请稍后再试", "发表失败", reply, message, noResults, counters[4], loadJob,
                counters[0], counters[1], counters[2], posts, counters[3], firstPage, keep, error, content.layoutSettings, listState).invoke()
            else scope.launch {
                val result = SubmitReviewCoroutine(repo, title.text.toString(), body.text.toString(), aid, "review_list")
                message.value = when (result) {
                    SuccessResult2 -> "已发表".also { title.clearText(); body.clearText(); reload.value++ }
                    is FailureResult -> "发表太频繁，请 ${result.seconds} 秒后再试"
                    RetryResult -> "请重新登录后再发表"
                    EmptyResult -> "网络不可用"
                    is NetworkErrorResult -> result.check?.let { it.error ?: "标题或内容的长度不符合要求" } ?: result.message ?: "发表失败（${result.code}）"
                    else -> "发表失败"
                }
            }
        }, Modifier.testTag("review_post_submit"), !posting.value) { Text(if (thread == null) "发表书评" else "回复") }
        message.value?.takeIf { it.isNotEmpty() }?.let { Text(it, Modifier.testTag("review_post_message")) }
        } }
    }
    // the reply's outcome (LoadStateMachine's routes)
    SnackbarHost(snackbar, Modifier.align(Alignment.BottomCenter)) { Text(it.visuals.message, Modifier.testTag("review_post_message")) }
    } }
}

/**
 * Network diagnostics: a run of the picked probe mode over SessionRunner against the API host's probe
 * endpoint, its progress and summary, and the JSON report's share (SwitchingAction case 8).
 */
@Composable
private fun NetworkDiagnosticsScreen(content: MainScaffoldContent) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val mode = remember { mutableStateOf(ProbeMode.HTTP_PROTOCOL) }
    val progress = remember { mutableStateOf<ProgressReport?>(null) }
    val report = remember { mutableStateOf<DiagnosticsReport?>(null) }
    val running = remember { mutableStateOf(false) }
    val note = remember { mutableStateOf("") }
    val sharing = remember { mutableStateOf(false) }
    BackHandler { content.showNetworkDiagnostics.value = false }
    Surface(Modifier.fillMaxSize()) { Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), Arrangement.spacedBy(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton({ content.showNetworkDiagnostics.value = false }, Modifier.testTag("diag_back")) { Text("返回") }
            Text("网络诊断", style = MaterialTheme.typography.titleLarge)
        }
        Row { for (m in ProbeMode.entries) FilterChip(mode.value == m, { mode.value = m }, { Text(m.label) }, Modifier.testTag("diag_mode_${m.name}")) }
        Button({
            running.value = true
            val target = BackoffStep("api", "https://reader-api.example", "https://reader-api.example/v2/probe")
            scope.launch {
                try {
                    report.value = withContext(Dispatchers.IO) {
                        SessionRunner(content.downloadManager as RetryingSender, mode.value, target, 0, { SessionEndReason.USER_CANCELLED }, { progress.value = it }).run()
                    }
                } finally { running.value = false }
            }
        }, Modifier.testTag("diag_run_button"), enabled = !running.value) { Text("开始诊断") }
        progress.value?.let { Text("进度 ${it.completedAttempts} / ${it.totalAttempts} · 成功 ${it.successes} · 失败 ${it.errors}", Modifier.testTag("diag_progress")) }
        report.value?.let { done ->
            Text("结束：${done.stopReason.wireName}\n" + done.formatSummary(), Modifier.testTag("diag_report_summary"))
            Button({ SwitchingAction(8.toByte(), note, done, context, sharing).invoke() }, Modifier.testTag("diag_share_report")) { Text("分享诊断报告") }
        }
    } }
}

/**
 * The reading footprint in the first commit's scaffold (ContentLambda): its top bar (back, title and the three tabs),
 * its page ReaderTtsStateContent, one tab per TtsPlaybackState: the overview (FootprintStats over 12 weeks: days read,
 * streaks, time, the heatmap card, the share poster, the bookmark count), the reading history (ReadingQueryHandler
 * case 9) whose rows continue reading or open the novel's detail, and the bookmark list (TagDispatchFunction case 12,
 * bookmarks_notes with their novels, newest first, read again when the table changes) whose cards open the bookmark's
 * chapter or delete it (ax2).
 */
@Composable
private fun ReadingFootprintScreen(content: MainScaffoldContent) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val today = remember { LocalDate.now().toEpochDay() }
    val stats by produceState<FootprintStats?>(null) { value = FootprintStats.load(content.database, today, 12) }
    val history = remember { mutableStateOf(emptyList<ReadingHistoryEntry>()) }
    LaunchedEffect(Unit) { history.value = performSuspending(content.database, true, false, ReadingQueryHandler(9)) as List<ReadingHistoryEntry> }
    val bookmarks = remember { mutableStateOf(emptyList<BookmarkNoteWithNovel>()) }
    LaunchedEffect(Unit) {
        content.database.invalidationTracker.createFlow("bookmarks_notes").collect {
            bookmarks.value = performSuspending(content.database, true, false, TagDispatchFunction(12)) as List<BookmarkNoteWithNovel>
        }
    }
    val tab = remember { mutableStateOf(TtsPlaybackState.OVERVIEW) }
    val open = remember { { target: Any? -> content.readerTarget.value = target as ReaderTarget } }
    val detail = remember { { entry: Any? -> (entry as ReadingHistoryEntry).let { content.novelTitle.value = it.novelTitle; content.selectedNovelId.value = it.aid } } }
    BackHandler { content.readingFootprint.value = null }
    val topBar: @Composable () -> Unit = {
        Column(Modifier.statusBarsPadding()) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton({ content.readingFootprint.value = null }, Modifier.testTag("reading_footprint_back")) { Text("返回") }
                Text("阅读足迹", style = MaterialTheme.typography.titleLarge)
            }
            TabRow(tab.value.ordinal) {
                for (state in TtsPlaybackState.entries) Tab(tab.value == state, { tab.value = state }, Modifier.testTag("reading_footprint_tab_${state.ordinal}"), text = {
                    // the bookmark tab's label is the bookmark count (FootprintLambda 1)
                    if (state == TtsPlaybackState.BOOKMARKS) ComposeIn(object : ScopeHolder {}, FootprintLambda(bookmarks.value.size, 1.toByte()))
                    else Text(if (state == TtsPlaybackState.OVERVIEW) "概览" else "阅读历史")
                })
            }
        }
    }
    // until the stats are read the page only says so (the overview and its share click need them)
    val page: Any = stats?.let { ReaderTtsStateContent(it, today, scope, context, bookmarks, open, detail, content.database, tab, history) }
        ?: object : Function3<PaddingValues, Composer, Int, Unit> {
            override fun invoke(insets: PaddingValues, composer: Composer, changed: Int) {
                val loading: @Composable () -> Unit = { Text("加载中…", Modifier.padding(insets).padding(16.dp)) }
                @Suppress("UNCHECKED_CAST")
                (loading as (Composer, Int) -> Unit).invoke(composer, 0)
            }
        }
    val composer = currentComposer
    // ContentLambda replays Scaffold(modifier, topBar, ..., content); bits 2-8 leave the other slots at their defaults
    ContentLambda(Modifier.fillMaxSize(), ContentsHeaderKt.composableLambda(-1, topBar, composer), null, null, null, 0, 0L, 0L, null,
        ContentsHeaderKt.composableLambda(-2, page, composer), 0, 0b111111100).invoke(composer, 0)
}

private val SECTION_TITLES = listOf("朗读设置", "外观", "阅读排版", "关于", "阅读足迹", "清理缓存", "网络诊断", "备份与恢复")

private fun Set<Int>.toggled(id: Int) = if (id in this) this - id else this + id
