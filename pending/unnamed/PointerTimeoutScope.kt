/*
 * Lets a suspending pointer-input block wait for an event pass and be cut short by a timeout.
 * awaitPass records the requested pass and its own continuation. withTimeout starts a timer job on
 * the node's coroutine scope; if the timer fires, it takes that stored continuation and resumes it
 * with PointerEventTimeoutCancellationException. The scope is itself a Continuation: when resumed,
 * it removes itself from the node's timeouts under the node's lock, then passes the result to
 * completion. Density calls go to node.
 */
package unnamed

import androidx.compose.ui.unit.Density

import androidx.compose.ui.input.pointer.CancelTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resumeWithException
import kotlin.math.max
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

public class PointerTimeoutScope internal constructor(
    private val node: PointerInputNode,
    private val completion: CancellableContinuation<Any?>
) : Density by node, Continuation<Any?> {
    private var pass: PointerEventPass = PointerEventPass.Main
    /**
     * Set by awaitPass. Each timeout path reads it and clears it before resuming it, so one stored
     * continuation is resumed with the timeout at most once.
     */
    private var continuation: CancellableContinuation<Any?>? = null
    public val coordinates: LayoutCoordinates
        get() = layoutNodeOf(node).coordinates

    // Half of the amount by which the minimum touch target exceeds the node's size on each axis,
    // packed as two floats (horizontal in the high bits, vertical in the low bits).
    public fun centerOffset(): Long {
        // Example: a minimum target of 48x48 and a node of 40x30 give horizontal (48-40)/2 = 4 and
        // vertical (48-30)/2 = 9. If the node is larger on an axis, max clamps that axis to 0.
        val minimumSize: Long = with(node) { layoutNodeOf(node).coordinates.minimumTouchTargetSize.toSize() }
        val size: Long = node.size
        val horizontal = max(0f, Float.fromBits((minimumSize shr 32).toInt()) - (size shr 32).toInt()) / 2f
        val vertical = max(0f, Float.fromBits(minimumSize.toInt()) - size.toInt()) / 2f
        return (horizontal.toRawBits().toLong() shl 32) or (vertical.toRawBits().toLong() and 0xffffffffL)
    }

    /**
     * Returns whatever block returns; the timer can only interrupt the block while it is suspended
     * in awaitPass.
     */
    public suspend fun <T> withTimeout(timeMillis: Long, block: suspend PointerTimeoutScope.() -> T): T {
        if (timeMillis <= 0L) {
            // A non-positive timeout fails any pending awaitPass at once, before the timer is even
            // launched.
            continuation?.also { continuation = null }?.resumeWithException(PointerEventTimeoutCancellationException(timeMillis))
        }
        // The job is launched on the node's scope, not the caller's, so it is not a child of the
        // block's coroutine.
        val timeoutJob = node.coroutineScope.launch {
            delay(timeMillis)
            continuation?.also { continuation = null }?.resumeWithException(PointerEventTimeoutCancellationException(timeMillis))
        }
        try {
            return block()
        } finally {
            // Runs whether block returns or throws, so a timer left over from this call cannot
            // later fail a continuation stored by a later awaitPass.
            timeoutJob.cancel(CancelTimeoutCancellationException)
        }
    }
    /**
     * Only the timeout exception becomes null; any other failure from block propagates.
     */
    public suspend fun <T> withTimeoutOrNull(timeMillis: Long, block: suspend PointerTimeoutScope.() -> T): T? = try {
        withTimeout(timeMillis, block)
    } catch (_: PointerEventTimeoutCancellationException) {
        null
    }
    /**
     * Returns the value the stored continuation is later resumed with; cancelling the caller
     * cancels this suspension.
     */
    public suspend fun awaitPass(pass: PointerEventPass): Any? = suspendCancellableCoroutine { continuation ->
        this.pass = pass
        this.continuation = continuation
    }
    override fun resumeWith(result: Result<Any?>) {
        // Unregisters under node.lock before completion is resumed.
        synchronized(node.lock) {
            node.timeouts.remove(this@PointerTimeoutScope)
        }
        completion.resumeWith(result)
    }
    override val context: CoroutineContext get() = EmptyCoroutineContext
}
