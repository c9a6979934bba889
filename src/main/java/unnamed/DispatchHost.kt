package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * A host that runs its work on its own dispatcher: AnimationLambda switches to [dispatcher] and
 * runs one of the host's entries there.
 */
interface DispatchHost {
    val dispatcher: CoroutineContext

    suspend fun runEntry(entry: Int): Any?
}
