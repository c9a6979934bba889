package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Keeps the packed state last passed to [c] and lets callers of [e] wait
 * while that state still satisfies tz0.l.
 */
class PendingWaiterSet : q95, bu2 {
    var packedState: Long = 0L
    /**
     * Must be assigned before e has to wait or updateState gets a state failing tz0.l; reading it
     * earlier throws.
     */
    lateinit var waiters: ArrayList<Continuation<Unit>>

    override fun c(
        factory: e93,
        mapper: w83,
        packedSize: Long,
    ): b93 {
        updateState(packedSize)

        val size = mapper.D(packedSize)
        val width = size.a
        val height = size.b

        val lookup = b0(size, 8.toByte())
        val bmp = factory.O(
            width,
            height,
            rr1.a,
            lookup
        )
        return bmp
    }

    /**
     * Suspends while the current state satisfies tz0.l, then builds an h95
     * from tz0.i and tz0.h of the state, using eh1.a for Int.MAX_VALUE.
     */
    override suspend fun e(): h95 {

        val state = packedState
        if (tz0.l(state)) {
            var waiter: CancellableContinuation<Unit>? = null
            try {
                suspendCancellableCoroutine<Unit> { cont ->
                    waiter = cont
                    waiters.add(cont)
                }
            } finally {
                // Runs on resume and on cancellation, so a cancelled caller leaves no stale
                // continuation behind.
                waiters.remove(waiter)
            }
        }

        // Reread because the state may have changed while suspended.
        val state2 = packedState
        val coverage = tz0.i(state2)
        val refresh = tz0.h(state2)
        val cf: fh1 = if (coverage != Int.MAX_VALUE) {
            dh1.a(coverage)
            dh1(coverage)
        } else eh1.a
        val rr: fh1 = if (refresh != Int.MAX_VALUE) {
            dh1.a(refresh)
            dh1(refresh)
        } else eh1.a

        return h95(cf, rr)
    }

    /**
     * Stores the packed state; once it no longer satisfies tz0.l,
     * resumes all waiting callers of [e].
     */
    fun updateState(newState: Long) {
        packedState = newState

        if (!tz0.l(newState)) {
            val list = waiters
            if (list.isNotEmpty()) {
                // Swapped before resuming, so removals by resumed callers act on the new list, not
                // the one being iterated.
                waiters = ArrayList()
                val size = list.size
                for (k in 0 until size) {
                    val cont = list[k]
                    cont.resumeWith(Result.success(Unit))
                }
            }
        }
    }
}
