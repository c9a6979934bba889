package unnamed

import coil3.ImageLoader
import coil3.Uri
import coil3.decode.DataSource
import coil3.decode.ImageSource
import coil3.fetch.FetchResult
import coil3.fetch.Fetcher
import coil3.fetch.SourceFetchResult
import coil3.request.Options
import java.io.File
import okio.Path.Companion.toOkioPath

/**
 * The image loader's first fetcher for web images: a picture the app already keeps (a downloaded book's saves/imgs/,
 * the first version's imgs/, under the asset roots [roots] or the cache folder [cacheDir]) is read from that file
 * under the URL's path name; any other URL goes on to the network fetcher.
 */
class AssetRootsFetcher(private val roots: () -> Any?, private val cacheDir: () -> Any?) : Fetcher.Factory<Uri> {
    @Suppress("UNCHECKED_CAST")
    override fun create(data: Uri, options: Options, imageLoader: ImageLoader): Fetcher? {
        if (data.scheme != "http" && data.scheme != "https") return null
        val name = WenkuXmlParsers.extractPath(data.toString())
        if (name.isBlank()) return null
        val dirs = (roots() as List<File>) + (cacheDir() as File)
        val file = dirs.flatMap { listOf(File(it, "saves/imgs/$name"), File(it, "imgs/$name")) }
            .firstOrNull { it.isFile } ?: return null
        return object : Fetcher {
            override suspend fun fetch(): FetchResult =
                SourceFetchResult(ImageSource(file.toOkioPath(), options.fileSystem), null, DataSource.DISK)
        }
    }
}
