/*
 * Times one first-page API request and wraps either the elapsed milliseconds or a failure message
 * in a Result.
 */
package unnamed

import android.os.SystemClock
import org.dalvalor.wenku8.api.internal.NativeEnvelopeBridge

class LatencyProbe(val apiHolder: ApiHolder) {

    fun isSupported(): Boolean {
        return NativeEnvelopeBridge.nativeReady && apiHolder.api().isOnline()
    }

    suspend fun measureLatency(): Result<Long> {
        // The check runs before the clock starts, so an unsupported setup fails without sending
        // any request.
        if (!isSupported()) {
            return Result.failure(IllegalStateException("此版本不支持实际接口检测"))
        }
        val start = SystemClock.elapsedRealtime()
        return when (val result = apiHolder.api().fetchPageOf(FlagTarget.lastUpdate, 1, AppLanguage.SC)) {
            is ApiSuccess<*> -> {
                val duration = SystemClock.elapsedRealtime() - start
                // Elapsed time is clamped at zero so the success value is never negative.
                Result.success(if (duration < 0L) 0L else duration)
            }
            // Each failure variant becomes an IllegalStateException whose message is a fixed code,
            // the server's status code or the network error's own message.
            ApiUnavailable -> Result.failure(IllegalStateException("此版本不支持实际接口检测"))
            is TimeoutError -> Result.failure(IllegalStateException("upgrade_required_426"))
            AuthRejected -> Result.failure(IllegalStateException("auth_rejected_403"))
            is NetworkError -> Result.failure(IllegalStateException(result.message ?: "network_error"))
            is ServerError -> Result.failure(IllegalStateException("server_code_${result.code}"))
            EmptyResponse -> Result.failure(IllegalStateException("empty_response"))
            is ParseError -> Result.failure(IllegalStateException("parse_error"))
            else -> throw NoWhenBranchMatchedException()
        }
    }

}
