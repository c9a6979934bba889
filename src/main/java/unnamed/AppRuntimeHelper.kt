/*
 * Validates probe replies field by field and provides helpers that keep work off the main thread.
 * parseProbeResponse checks the expected nonce, parses the JSON, then reads each field through
 * optNonEmptyString, optStringField or optLongField. A null from any reader rejects the whole
 * reply, while a ProbeField holding null marks an absent value. runOnMain passes no executor to
 * runOnMainThread, and runOnMainThread and cancelOnExecutor share the same main-looper test.
 */
package unnamed

import android.os.Looper
import java.util.concurrent.Executor
import okhttp3.Call
import org.json.JSONObject

/**
 * The app part of the merged AppRuntimeHelper: the network probe's reply parser and its main-thread helpers, which
 * NetworkProbe and RetryingHttpCaller call. Its library part (ProfileInstaller, typefaces, graphics-shapes, protobuf,
 * DataStore's init tasks, the ads SDK's listener) waits in pending/unnamed/AppRuntimeHelperOtherCases.kt.
 */
class AppRuntimeHelper(@JvmField val installKind: Byte) {
    companion object {
        @JvmStatic
        fun parseProbeResponse(raw: String, expectedNonce: String): ProbeResult? {
            // The expected nonce must match hex32Pattern before anything is parsed, and malformed
            // JSON yields null rather than throwing.
            if (!RetryingHttpCaller.hex32Pattern.matches(expectedNonce)) return null
            val json = try {
                JSONObject(raw)
            } catch (e: Exception) {
                return null
            }
            val schema = optNonEmptyString("schema", json) ?: return null
            if (schema != "wenku8-network-probe-v1") return null
            val nonce = optNonEmptyString("nonce", json) ?: return null
            if (nonce != expectedNonce) return null
            // These fields may be absent or JSON null, but a present value must be a string other
            // than the literal "null"; blank strings count as absent.
            val endpointRole = optStringField("endpointRole", json) ?: return null
            val ingressColo = optStringField("ingressColo", json) ?: return null
            val country = optStringField("country", json) ?: return null
            // asn and transportRttMs must be positive when present, while handlerElapsedMs may
            // also be 0.
            val asn = json.optLongField("asn", allowPositiveOnly = true) ?: return null
            val clientIpFamily = optStringField("clientIpFamily", json) ?: return null
            // A missing family is allowed; an unrecognised one rejects the whole response.
            val normalizedFamily = clientIpFamily.value?.let { family ->
                when (family.trim().lowercase()) {
                    "ipv4" -> IpVersion.IPV4
                    "ipv6" -> IpVersion.IPV6
                    else -> return null
                }
            }
            val httpProtocol = optStringField("httpProtocol", json) ?: return null
            val transportRttMs = json.optLongField("transportRttMs", allowPositiveOnly = true) ?: return null
            val transportRttSource = optStringField("transportRttSource", json) ?: return null
            val handlerElapsedMs = json.optLongField("handlerElapsedMs", allowPositiveOnly = false) ?: return null
            return ProbeResult(
                schema = schema,
                nonce = nonce,
                endpointRole = endpointRole.value,
                ingressColo = ingressColo.value,
                country = country.value,
                asn = asn.value,
                clientIpFamily = normalizedFamily,
                httpProtocol = httpProtocol.value,
                transportRttMs = transportRttMs.value,
                transportRttSource = transportRttSource.value,
                handlerElapsedMs = handlerElapsedMs.value
            )
        }

        /**
         * This stricter reader is used only for schema and nonce. Absent keys, JSON null,
         * non-string values such as 42, blank text and the literal "null" all give null, which the
         * caller treats as rejection.
         */
        @JvmStatic
        fun optNonEmptyString(name: String, json: JSONObject): String? {
            if (!json.has(name) || json.isNull(name)) return null
            return (json.opt(name) as? String)
                ?.takeIf(String::isNotBlank)
                ?.takeIf { it != "null" }
        }

        /**
         * There are three outcomes. Null rejects a non-string or the literal "null".
         * ProbeField(null) marks an absent, JSON null or blank value. ProbeField(value) keeps the
         * text untrimmed.
         */
        @JvmStatic
        fun optStringField(name: String, json: JSONObject): ProbeField<String>? {
            if (!json.has(name) || json.isNull(name)) return ProbeField(null)
            val value = json.opt(name) as? String ?: return null
            if (value == "null") return null
            return ProbeField(value.takeIf(String::isNotBlank))
        }

        /**
         * Booleans, strings, NaN and infinities are rejected. Other numbers are truncated by
         * toLong, so 12.9 becomes 12 and 0.5 becomes 0, which fails the positive-only check.
         */
        @JvmStatic
        fun JSONObject.optLongField(name: String, allowPositiveOnly: Boolean): ProbeField<Long>? {
            if (!has(name) || isNull(name)) return ProbeField(null)
            return when (val value = opt(name)) {
                is Boolean -> null
                is Number -> {
                    val number = value.toDouble()
                    if (!number.isFinite()) {
                        null
                    } else {
                        value.toLong()
                            .takeIf { if (allowPositiveOnly) it > 0 else it >= 0 }
                            ?.let(::ProbeField)
                    }
                }
                else -> null
            }
        }

        @JvmStatic
        fun runOnMain(task: CleanupTask) {
            runOnMainThread(task, null)
        }

        @JvmStatic
        fun runOnMainThread(task: CleanupTask, executor: Executor?) {
            // If the looper query throws, the caller counts as off the main thread.
            val isMain = try {
                val looper = Looper.getMainLooper()
                looper != null && Looper.myLooper() === looper
            } catch (e: Throwable) {
                false
            }

            // Off the main thread the task runs inline, and any Throwable it throws is swallowed.
            if (!isMain) {
                try {
                    task.execute()
                } catch (e: Throwable) {
                }
                return
            }

            // On the main thread the task goes to the executor. When no executor is given or
            // execute throws, a new thread runs the task, and failures there are not caught here.
            if (executor != null) {
                try {
                    executor.execute(Runnable { task.execute() })
                    return
                } catch (e: Throwable) {
                }
            }

            Thread(Runnable { task.execute() }).start()
        }

        @JvmStatic
        fun cancelOnExecutor(call: Call, executor: Executor) {
            val isMain = try {
                val looper = Looper.getMainLooper()
                looper != null && Looper.myLooper() === looper
            } catch (e: Throwable) {
                false
            }

            if (!isMain) {
                try {
                    call.cancel()
                } catch (e: Throwable) {
                }
                return
            }

            // The cancel is posted to the executor, falling back to a new thread only if execute
            // throws.
            try {
                executor.execute(Runnable { call.cancel() })
                return
            } catch (e: Throwable) {
                Thread(Runnable { call.cancel() }).start()
                return
            }
        }
    }
}
