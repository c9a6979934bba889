/*
 * Starts a settings load. It first resets the flag, error and page states, then reads items from
 * the context on the IO dispatcher and publishes them. Finally it hands the request's language to
 * the repository together with four callbacks that write the results back into the shared states.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableState

class ContextLoadCoroutine(
    val context: Context,
    val repository: NetworkRepository,
    val request: SettingsRequest,
    val useCase: UseCase,
    val flagState: MutableState<Boolean>,
    val errorState: MutableState<Boolean>,
    val pageState: MutableState<Any?>,
    val itemsState: MutableState<List<Any>>,
    val scope: CoroutineScope,
    val countState: MutableState<Any?>,
    val loadingState: MutableState<Any?>,
    val callback: LoadCallback,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // These resets happen before any suspension, so observers see the cleared states before
        // the slow work begins.
        flagState.value = true
        ErrorStates.setError(errorState, false)
        pageState.value = null
        // The call suspends until the IO work finishes, so the repository load below starts only
        // after the items are published.
        itemsState.value = withContext(Dispatchers.IO, ContextTask(context, 12)) as List<Any>
        val language = request.language
        // No extra parameters are sent; the outcome arrives only through the callbacks.
        repository.load(
            language,
            useCase,
            emptyMap(),
            ScopedCallback(scope, repository, request, flagState, countState, 10),
            FlagCallback(scope, errorState, 19),
            ErrorCallback(scope, errorState, pageState, 7),
            ScopedCallback(scope, errorState, pageState, loadingState, callback),
        )
    }
}
