/*
 * Runs one of two suspend jobs, chosen by which constructor built the object, and reports back
 * only by writing to the MutableState values it was given. The export job opens an output stream
 * for the Uri on Dispatchers.IO, exports the backup into it and sets a status line. The search job
 * reads the trimmed query and scope, then either searches the cached chapters on the injected
 * dispatcher or searches the open chapter inline, then publishes the result and clears the
 * searching flag. Each constructor fills only its own mode's lateinit fields, so the other mode's
 * fields stay uninitialized.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import java.io.OutputStream
import java.util.HashSet
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.dalvalor.wenku8.R
// Mode 1 exports through BackupManager.writeBackup (BackupCoroutineNames.kt: exportTo, the ExportResult's name and
// count); mode 2 searches as ChapterSearchCoroutine does (CachedChapterSearchTask), ListModel being the open chapter.
import unnamed.BackupManager as ProfileBackupExporter
import unnamed.BackupOptions as BackupRequest
import unnamed.ChapterCacheDao as ChapterCache
import unnamed.ListModel as ChapterContent
import unnamed.SearchHit as ChapterSearchHit

/**
 * Coroutine body shared by three tasks: running a block while holding a [PriorityMutex],
 * exporting a profile backup into a document [Uri], and searching chapter text.
 */
@Suppress("UNCHECKED_CAST")
class BackupCoroutine : suspend (CoroutineScope) -> Any? {
    /**
     * Is 1 for export and 2 for search; invoke's else branch handles search. Reading a lateinit
     * field of the other mode throws UninitializedPropertyAccessException.
     */
    private val mode: Int


    /**
     * Written to status both when no stream could be opened and when the export reports failure.
     */
    private lateinit var failureText: String
    private lateinit var context: Context
    private lateinit var uri: Uri
    private lateinit var status: MutableState<String>
    private lateinit var exporter: ProfileBackupExporter
    private lateinit var request: BackupRequest

    /**
     * Null means no open chapter: inline search then yields no hits and a chapter count of 0.
     */
    private var content: ChapterContent? = null
    /**
     * Passed, with cachedIds and cache, to CachedChapterSearchTask, but only when it is non-empty
     * and the scope is not the current chapter.
     */
    private lateinit var chapters: List<*>
    private lateinit var cachedIds: HashSet<*>
    private lateinit var cache: ChapterCache
    private lateinit var dispatcher: CoroutineDispatcher
    private lateinit var queryState: MutableState<String>
    private lateinit var searching: MutableState<Boolean>
    private lateinit var results: MutableState<ChapterSearchResult>
    /**
     * Read once before the delay and again after it, so a scope change made during the 120 ms wait
     * decides which search runs.
     */
    private lateinit var searchScope: MutableState<SearchScope>

    /**
     * Builds a search job; mode 2.
     */
    constructor(
        content: ChapterContent?,
        chapters: List<*>,
        cachedIds: HashSet<*>,
        cache: ChapterCache,
        dispatcher: CoroutineDispatcher,
        queryState: MutableState<String>,
        searching: MutableState<Boolean>,
        results: MutableState<ChapterSearchResult>,
        searchScope: MutableState<SearchScope>,
    ) {
        mode = 2
        this.content = content
        this.chapters = chapters
        this.cachedIds = cachedIds
        this.cache = cache
        this.dispatcher = dispatcher
        this.queryState = queryState
        this.searching = searching
        this.results = results
        this.searchScope = searchScope
    }


    /**
     * Builds an export job; mode 1.
     */
    constructor(
        failureText: String,
        context: Context,
        uri: Uri,
        status: MutableState<String>,
        exporter: ProfileBackupExporter,
        request: BackupRequest,
    ) {
        mode = 1
        this.failureText = failureText
        this.context = context
        this.uri = uri
        this.status = status
        this.exporter = exporter
        this.request = request
    }

    // Mode 0 (Compose's MutatorMutex mutate body) waits in pending/ as BackupCoroutineOtherCases.
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (mode) {
            1 -> {
                // The opener runs on the IO dispatcher; a null stream means the document could not
                // be opened for writing.
                val stream = withContext(
                    Dispatchers.IO,
                    UriStreamOpener(context, uri, null, 0) as suspend CoroutineScope.() -> OutputStream?
                )
                // No export is attempted, so the status shows failureText and nothing is written.
                if (stream == null) {
                    status.value = failureText
                    return Unit
                }
                // use closes the stream after the export, whether it succeeds, fails or throws.
                stream.use {
                    // The current wall-clock time is passed to the export; its Result drives the
                    // status text.
                    exporter.exportTo(request, stream, System.currentTimeMillis())
                        .onSuccess { summary ->
                            status.value = context.getString(
                                R.string.profile_backup_export_success_format,
                                summary.name,
                                summary.itemCount
                            )
                        }
                        .onFailure {
                            status.value = failureText
                        }
                }
                return Unit
            }
            else -> {
                // Whitespace-only queries count as empty.
                val query = queryState.value.trim()
                // Clears any previous results and the searching flag rather than searching for
                // nothing.
                if (query.isEmpty()) {
                    searching.value = false
                    results.value = ChapterSearchResult(0, false, emptyList())
                    return Unit
                }
                // Only the all-cached scope shows the searching flag and waits; delay is a
                // cancellable suspension, so a job cancelled within 120 ms never starts the
                // search.
                if (searchScope.value == SearchScope.ALL_CACHED_CHAPTERS) {
                    searching.value = true
                    delay(120L)
                }
                val scopeValue = searchScope.value
                val trimmed = query.trim()
                val result = if (trimmed.isEmpty()) {
                    ChapterSearchResult(0, false, emptyList())
                } else if (scopeValue != SearchScope.CURRENT_CHAPTER && !chapters.isEmpty()) {
                    withContext(
                        dispatcher,
                        CachedChapterSearchTask(content, chapters, cache, trimmed, cachedIds, null)
                            as suspend CoroutineScope.() -> ChapterSearchResult
                    )
                } else {
                    // This runs on the caller's dispatcher, not the injected one.
                    val matches: List<ChapterMatch> = content?.findMatches(trimmed) ?: emptyList()
                    // At most 500 hits are shown; the flag tells whether more were found.
                    val hits = matches.take(500).map { match ->
                        ChapterSearchHit(
                            content?.chapterId ?: match.chapterId,
                            content?.volumeId ?: 0,
                            content?.chapterTitle ?: "",
                            content?.volumeTitle ?: "",
                            match
                        )
                    }
                    // Example: 620 matches give 500 hits and a true flag; 500 matches give 500
                    // hits and false.
                    ChapterSearchResult(if (content != null) 1 else 0, matches.size > 500, hits)
                }
                // Results are published before searching is cleared, so the flag never drops while
                // the old results are still showing.
                results.value = result
                searching.value = false
                return Unit
            }
        }
    }
}
