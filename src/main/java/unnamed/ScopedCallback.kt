package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The result callbacks of NetworkRepository.load that ContextLoadCoroutine passes, run in the screen's scope. Kind 10
 * (the result): the count state takes the result and the flag is cleared. The other form (the end of the load): the
 * loading state takes the result, and the load callback gets the page state's error text when the error flag is set,
 * else the result.
 */
class ScopedCallback private constructor(
    private val scope: CoroutineScope,
    private val flagState: MutableState<Boolean>?,
    private val countState: MutableState<Any?>?,
    private val errorState: MutableState<Boolean>?,
    private val pageState: MutableState<Any?>?,
    private val loadingState: MutableState<Any?>?,
    private val callback: LoadCallback?,
    private val kind: Int,
) : (Any?) -> Unit {

    constructor(scope: CoroutineScope, repository: NetworkRepository, request: SettingsRequest,
        flagState: MutableState<Boolean>, countState: MutableState<Any?>, kind: Int) :
        this(scope, flagState, countState, null, null, null, null, kind)

    constructor(scope: CoroutineScope, errorState: MutableState<Boolean>, pageState: MutableState<Any?>,
        loadingState: MutableState<Any?>, callback: LoadCallback) :
        this(scope, null, null, errorState, pageState, loadingState, callback, -1)

    override fun invoke(result: Any?) {
        scope.launch {
            if (kind == 10) {
                countState!!.value = result
                flagState!!.value = false
            } else {
                loadingState!!.value = result
                callback!!.invoke(if (errorState!!.value) pageState!!.value else result)
            }
        }
    }
}
