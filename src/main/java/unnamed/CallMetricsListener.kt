package unnamed

import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Request
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Times one API call with [clock] and notes whether its request went out: [lastEvent] turns true
 * once the request headers were written, so a later failure may have reached the server.
 */
class CallMetricsListener(private val clock: () -> Long) : EventListener() {
    @Volatile
    private var startedAt = 0L

    @Volatile
    private var endedAt = 0L

    val lastEvent = AtomicBoolean(false)

    /** Milliseconds from call start to its end (or to now while it runs). */
    val elapsedMs: Long
        get() = ((if (endedAt > 0L) endedAt else clock()) - startedAt).coerceAtLeast(0L)

    override fun callStart(call: Call) {
        startedAt = clock()
    }

    override fun requestHeadersEnd(call: Call, request: Request) {
        lastEvent.set(true)
    }

    override fun callEnd(call: Call) {
        endedAt = clock()
    }

    override fun callFailed(call: Call, ioe: java.io.IOException) {
        endedAt = clock()
    }
}
