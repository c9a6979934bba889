/*
 * Each class holds its inputs in constructor fields and makes one suspend call in run. Of these,
 * only DragStartLaunch uses the scope parameter, which it passes on to onDragStart.
 */
package unnamed

import ads_mobile_sdk.ay2
import ads_mobile_sdk.ld2
import ads_mobile_sdk.ly2
import android.net.Network
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.time.Duration

class HeldTooLongCheck(
    private val timeout: Duration,
    private val receiver: ay2,
    private val payload: String,
) {
    suspend fun run(scope: CoroutineScope) {
        // The call below only happens once the full timeout has passed, so cancelling the
        // coroutine before then skips it.
        delay(timeout)
        val reporter = receiver.a
        val message = "Ad held without presentation for longer than the " + "$timeout" + " limit."
        // The code, payload, receiver.c and a message naming the timeout are passed together to
        // reporter.a.
        reporter.a(ly2.HELD_TOO_LONG_AFTER_POLL, payload, receiver.c, message)
    }
}

class DragStartLaunch(
    private val node: DragStartNode,
    private val position: PointerPosition,
) {
    suspend fun run(scope: CoroutineScope) {
        node.onDragStart(scope, position)
    }
}

class LoadRequestTask(
    private val session: LoadSession,
    private val requestId: Long,
    private val target: LoadTarget,
) {
    suspend fun run(scope: CoroutineScope) {
        // The result property is read but its value is not kept.
        session.client.load(LoadKey(requestId), target.options).result
    }
}

class NetworkCallTask(
    private val caller: ld2,
    private val time: Long,
    private val network: Network,
) {
    suspend fun run(scope: CoroutineScope) {
        caller.a(time, network, null, false)
    }
}
