package unnamed

import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

/**
 * The repository load with four callbacks (ContextLoadCoroutine): runs [useCase] for [language] and [params] on the
 * repository's dispatcher; a result goes to [onResult], no result to [onEmpty], a failure to [onError]; [onDone] gets
 * the result (null after no result or a failure) at the end.
 */
suspend fun NetworkRepository.load(
    language: String,
    useCase: UseCase,
    params: Map<String, String>,
    onResult: (Any?) -> Unit,
    onEmpty: () -> Unit,
    onError: (Throwable) -> Unit,
    onDone: (Any?) -> Unit,
) {
    val result = try {
        withContext(scope) { useCase.run(language, params) }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        onError(e)
        onDone(null)
        return
    }
    if (result == null) onEmpty() else onResult(result)
    onDone(result)
}
