package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.dalvalor.wenku8.R

/**
 * The novel detail screen (missing from the first commit): the first commit's ReaderSettingsLambda 0 draws its body
 * (StreamUtils.content, NovelDetailBody) while the root's open novel is set, over the root's states (the open novel,
 * whose 0 closes the detail; the title; the review list's novel, keyword and thread). The screen gives it the reader's
 * opening (a chapter, read or read aloud), the content language, a volume's cache clean (CacheCleaner.cleanupVolumes, with its snackbar) and
 * the cover's lightbox; back closes it.
 */
@Composable
fun NovelDetailScreen(content: MainScaffoldContent, destination: NovelDetailDestination, modifier: Modifier = Modifier) {
    val aid = destination.novelId
    val context = LocalContext.current
    // Its work resumes on the main thread (a test's effect context would resume it on the IO thread it came back from).
    val scope = rememberCoroutineScope { Dispatchers.Main }
    val snackbar = remember { SnackbarHostState() }
    var lightbox by remember { mutableStateOf<String?>(null) }
    val body = remember(aid) {
        val onOpen = object : ValueCallback { override fun invoke(url: Any?): Any? { lightbox = url as String; return Unit } }
        val openReader = object : SuspendFunction2 {
            override fun invoke(cid: Any?, readAloud: Any?): Any? { content.readerTarget.value = ReaderTarget(aid, cid as Int, readAloud as Boolean); return Unit }
        }
        val clearVolume = object : SuspendFunction2 {
            override fun invoke(vid: Any?, unused: Any?): Any? = scope.launch {
                val cleaner = content.themeState
                val result = CacheCleaner.cleanupVolumes(content.database, listOf(vid as Int), cleaner.storageRoots(), cleaner.cacheDir(), cleaner.context, false, cleaner.action)
                scope.launch { snackbar.showSnackbar(context.getString(R.string.detail_clear_cache_success_snackbar_format, result.removedRecords, formatFileSize(result.totalBytes))) }
            }
        }
        // no post-reading token is issued, so the standard banner shows; the list item's name stands in for the title
        ReaderSettingsLambda(content.userSession, content.novelRepository, content.chapterRepository, null, content.styleTokens,
            StateLink(content.selectedNovelId), onOpen, StateLink(content.reviewNovelId), StateLink(content.reviewKeyword), openReader, clearVolume,
            ExportAction(null), ExportAction(destination.title?.let { LoadListener(it, aid) }), StateLink(content.novelTitle), StateLink(content.selectedReviewThread))
    }
    BackHandler { content.selectedNovelId.value = 0 }
    Box(modifier) {
    Scaffold(Modifier.fillMaxSize().testTag("novel_detail_screen"), snackbarHost = { SnackbarHost(snackbar) }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            CompositionLocalProvider(NovelDetailBody.LocalLanguage provides content.layoutSettings, NovelDetailBody.LocalSnackbar provides snackbar) {
                rememberComposableLambda(-1403525412, true, body).invoke(SectionScope(this), currentComposer, 0)
            }
        }
    }
    lightbox?.let { url ->
        val title = (content.novelTitle.value as String?) ?: destination.title.orEmpty()
        LightboxOverlay(title, listOf(url), 0, stringResource(R.string.detail_cover_lightbox_subtitle), "cover", action { lightbox = null })
    }
    }
}

/** The two-pane layout (960 dp and wider, a novel selected): the home tabs and the selected novel's detail side by side. */
@Composable
fun NovelDetailTwoPaneScreen(content: MainScaffoldContent, home: @Composable () -> Unit) {
    Row(Modifier.fillMaxSize()) {
        Box(Modifier.weight(0.56f)) { home() }
        NovelDetailScreen(content, NovelDetailDestination((content.selectedNovelId.value as Number).toInt(), content.novelTitle.value as String?), Modifier.weight(0.44f))
    }
}
