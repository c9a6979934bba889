package unnamed

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.intOrNull
import okhttp3.Call
import okhttp3.ConnectionPool
import okhttp3.Dns
import org.dalvalor.wenku8.api.internal.NativeEnvelopeBridge
import java.net.IDN
import java.util.Locale
import java.util.concurrent.Executor

// The helpers ApiClient calls by bare name.

/** Seals [action] with the stored session cookie; null when the native side is not ready. */
fun createPayload(action: String, cookie: String?): Envelope? =
    NativeEnvelopeBridge.createEnvelope(action, cookie)

/** Cancels [call] off the caller's thread when an executor is given. */
fun cancelAsync(call: Call, executor: Executor?) {
    if (executor == null) call.cancel() else executor.execute { call.cancel() }
}

/** Closes every idle connection of [pool], off the caller's thread when an executor is given. */
fun evictAllAsync(pool: ConnectionPool, executor: Executor?) {
    if (executor == null) pool.evictAll() else executor.execute { pool.evictAll() }
}

/** A 401 body is JSON `{"server_time": <epoch ms>}`; anything else gives null. */
fun parseUnauthorizedBody(text: String): Long? = try {
    val field = (ApiClient.json.parseToJsonElement(text) as? JsonObject)?.get("server_time")
    (field as? JsonPrimitive)?.longOrNull?.takeIf { it > 0L }
} catch (e: Exception) {
    null
}

/** A 426 body is JSON `{"min_version": <code>, "message": "<text>"}`; missing parts give null and "". */
fun parseUpgradeBody(text: String): Pair<Int?, String> = try {
    val obj = ApiClient.json.parseToJsonElement(text) as? JsonObject
    val minVersion = (obj?.get("min_version") as? JsonPrimitive)?.intOrNull
    val message = (obj?.get("message") as? JsonPrimitive)?.takeIf { it.isString }?.content ?: ""
    minVersion to message
} catch (e: Exception) {
    null to ""
}

/** Host names compare in their lowercase ASCII (punycode) form. */
fun canonicalize(host: String): String = IDN.toASCII(host, IDN.ALLOW_UNASSIGNED).lowercase(Locale.ROOT)

/** The first address the system resolver gives for [host], as text; null when it has none. */
fun lookupUsername(host: String, client: ApiClient): String? = try {
    Dns.SYSTEM.lookup(host).firstOrNull()?.hostAddress
} catch (e: Exception) {
    null
}

/** The client's route state, kept by its route manager. */
fun createClientState(client: ApiClient): NetworkRouteManager = client.cookieStore

/** Whether the device has a network; without a monitor the client assumes it has. */
fun ApiClient.isNetworkAvailable(): Boolean = cookieStore.networkMonitor?.let { it.currentNetwork() != null } ?: true
