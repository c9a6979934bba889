package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The app's release and notice source: the API client it asks and the local asset roots whose saves/ folder keeps
 * the cached notice. ServiceFactory builds it (case 1, under the name Regex) from the container's ApiClient and
 * resolveLocalAssetRoots; AccountSessionStore (the update checker) runs its update check (RepositoryTask kind 13)
 * on [dispatcher] and names it CacheRepository; DispatchingSuspendLambda (case 0) loads the notice through it.
 */
class NoticeRepository(val downloader: ApiClient, val saveRoots: () -> List<File>) {
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
    /** The notice shown to the user: the cached one first, then the downloaded one (DispatchingSuspendLambda case 0). */
    val noticeState = MutableStateFlow<Notice?>(null)
}
