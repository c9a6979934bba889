package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.dalvalor.wenku8.data.download.NovelDownloadWorker

/**
 * The in-process download NovelDownloadManager.startDownload launches when there is no context or WorkManager is
 * not set up (kind 19; no other file names it): the worker's download of the request, in the manager's scope.
 */
class NovelDownloadTask(val manager: NovelDownloadManager, val request: DownloadRequest, completion: Continuation<*>?, val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        NovelDownloadWorker.download(manager, request)
    }
}
