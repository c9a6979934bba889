/*
 * Coroutine bodies for JavaScript timer callbacks, a network probe call, a one-day rolling probe
 * history and a latest-value record kept in preferences, and a projected animation. The timers
 * call globalThis.__handleTimerTrigger with the key and whether the timer repeats.
 */
package unnamed

import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import java.util.concurrent.ConcurrentHashMap

/**
 * The key is removed from the registry map after the script runs, whether it succeeds or throws. A
 * cancellation during the delay ends the coroutine before the try, so the entry stays.
 */
internal suspend fun runSetTimeoutTrigger(delayMillis: Long, runtime: JsRuntime, key: String, timerRegistry: ads_mobile_sdk.od) {
    val pendingTimers = timerRegistry.b as ConcurrentHashMap<String, *>
    delay(delayMillis)
    try {
        runtime.evaluateScript("""
            globalThis.__handleTimerTrigger('$key', false);
        """.trimIndent())
    } catch (e: Throwable) {
        ads_mobile_sdk.j21.c("Failed to execute setTimeout trigger: ${e.message}", null)
    } finally {
        pendingTimers.remove(key)
    }
}

/**
 * Repeats every delayMillis until the scope is inactive or an evaluation throws. With 1000 ms, the
 * first call comes about 1 s in and the next about 1 s after it returns.
 */
internal suspend fun runSetIntervalTrigger(delayMillis: Long, runtime: JsRuntime, key: String, scope: CoroutineScope) {
    if (!scope.isActive) return
    delay(delayMillis)
    while (true) {
        try {
            runtime.evaluateScript("""
                globalThis.__handleTimerTrigger('$key', true);
            """.trimIndent())
        } catch (e: Throwable) {
            ads_mobile_sdk.j21.c("Failed to execute setInterval trigger. Stopping loop: ${e.message}", null)
            break
        }
        if (!scope.isActive) break
        delay(delayMillis)
    }
}

internal suspend fun runNetworkProbe(delayMillis: Long, networkHandler: ads_mobile_sdk.ld2, network: Network, capabilities: NetworkCapabilities) {
    networkHandler.a(delayMillis, network, capabilities, false)
}

internal suspend fun recordAutoProbe(timestamp: Long, store: ProbeClient, flag: Boolean, result: ReadingQueryHandler, prefs: PreferenceEditor) {
    val s = prefs.get(ProbeClient.HISTORY_KEY) as String? ?: ""
    // entries older than one day are dropped
    val l = timestamp - 86400000L

    // stored as comma-separated "timestamp:flag" pairs
    val list = if (s.isNotBlank()) {
        // Parts with no colon, a leading colon or a non-numeric prefix are skipped. The flag is
        // true only when the text after the colon is exactly "1".
        s.split(',').mapNotNull { part ->
            val r0 = part.indexOf(':')
            if (r0 <= 0) null
            else {
                val l1 = part.substring(0, r0).toLongOrNull()
                if (l1 != null) {
                    val b = part.substring(r0 + 1) == "1"
                    ProbeRecord(l1, b)
                } else null
            }
        }
    } else emptyList()

    val list2 = ArrayList<ProbeRecord>()
    for (obj: Any? in list) {
        val timestamp2 = (obj as ProbeRecord).timestamp
        // Only entries strictly newer survive: timestamp 100000000 gives cutoff 13600000, so an
        // entry at exactly 13600000 is dropped.
        if (timestamp2 > l) {
            list2.add(obj)
        }
    }

    var list3 = ArrayList<ProbeRecord>(list2)

    val size = list3.size

    var i6 = 0
    if (!list3.isEmpty()) {
        val it = list3.iterator()
        while (it.hasNext()) {
            if (it.next().flagged) {
                ++i6
            }
        }
    }
    val i7 = i6

    // A record is added only while fewer than 120 entries remain, and a flagged one also needs
    // fewer than 60 flagged entries. The pruned list is written back even when nothing is added.
    if (size < 120 && !(flag && i7 >= 60)) {
        list3.add(ProbeRecord(timestamp, flag))
        result.recorded = true
    }

    prefs.set(ProbeClient.HISTORY_KEY, list3.joinToString(",", transform = RecordFormatter(25)))
}

internal suspend fun recordLatestValue(timestamp: Long, value: String, extra: String?, partial: Boolean, prefs: PreferenceEditor) {
    val last = prefs.get(ProbeClient.LAST_UPDATE_KEY) as Long?
    // older updates never overwrite newer ones
    if (timestamp >= (last ?: 0L)) {
        prefs.set(ProbeClient.LAST_UPDATE_KEY, timestamp)
        prefs.set(ProbeClient.VALUE_KEY, value)
        if (extra != null) {
            prefs.set(ProbeClient.EXTRA_KEY, extra)
        }
        if (!partial) {
            prefs.set(ProbeClient.LAST_FINAL_UPDATE_KEY, timestamp)
        }
    }
}

internal suspend fun runProjectedAnimation(projector: OffsetProjector, offset: Long, holder: ValueHolder, scope: ProjectionScope) {
    val distance = projector.project(offset)
    AnimationRunner.animate(distance, null, CapturedAction(holder, projector, scope, 19))
}
