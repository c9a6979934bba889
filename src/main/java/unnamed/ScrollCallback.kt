package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.dalvalor.wenku8.data.local.db.Wenku8Database

/**
 * The novel detail source the container builds (ServiceFactory case 8) from the database, the API and the
 * book info store; NovelInfoLoader (its dataSource), MainScreenContent and the detail screens take it.
 */
class ScrollCallback(
    @JvmField val database: Wenku8Database,
    @JvmField val api: BookcaseApi,
    @JvmField val services: CoroutineServices,
) {
    companion object

    // NovelInfoLoader's view of the source: the database and its DAOs, the IO dispatcher, the clock, and a
    // listener told of each novel whose stored detail was reused without a fetch.
    val db: Wenku8Database get() = database
    val novelDao: NovelRepository get() = database.getNovelDao()
    val chapterDao: ChapterStore get() = database.getChapterDao()
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    val clock: () -> Long = { System.currentTimeMillis() }
    var onCachedNovelReused: (Int) -> Unit = {}
}
