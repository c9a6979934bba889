package unnamed

class SafeRunner(
    private val loader: PageSource,
    private val handler: suspend (Boolean) -> Any,
    private val flag: Boolean
) {

    suspend fun run() = try {
        AdContent(loader.load(true, handler) as AdResult, true)
    } catch (e: Throwable) {
        val maxRetries = (handler(flag) as Number).toInt()
        AdContent(AdError(e, maxRetries), true)
    }
}
