package unnamed

import okhttp3.Call
import okhttp3.OkHttpClient

/**
 * The image client ImageSources.loader falls back to when the app has no container (loadArtbookImage takes the
 * container's DohResolver first): a plain OkHttpClient, made on first use. The minifier's initializer [config]
 * (LoaderConfig kind 12) built it; no file shows more of that client, and LoaderConfig's kinds return a Long.
 */
class ImageLoader(private val config: LoaderConfig) : Lazy<Call.Factory> {
    private val client = lazy { OkHttpClient() }
    override val value: Call.Factory get() = client.value
    override fun isInitialized(): Boolean = client.isInitialized()
}
