package unnamed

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
}
