package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Base of the main screen's LaunchedEffect blocks written in Kotlin: a SuspendFunction2 (scope, continuation) that
 * runs [run] as the effect's suspend body.
 */
abstract class EffectLambda : SuspendFunction2 {
    abstract suspend fun run(scope: CoroutineScope)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val block: suspend (CoroutineScope) -> Unit = { run(it) }
        return (block as (CoroutineScope, Continuation<Unit>) -> Any?).invoke(p1 as CoroutineScope, p2 as Continuation<Unit>)
    }
}
