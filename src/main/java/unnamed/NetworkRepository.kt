/*
 * Turns API results into LoadResult values, keeps a cooldown deadline in a StateFlow, and checks
 * whether the account session allows requests. progressResponse moves the deadline to 20 seconds
 * after the clock on success or on server code 11, and on success with a positive bookId it also
 * writes reading progress through Room. remainingSeconds turns the deadline into whole seconds
 * left, which buildState and currentRemainingSeconds report. buildState also validates two trimmed
 * texts by their encoded byte length and encodes one of them.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import kotlin.math.ceil

import org.dalvalor.wenku8.data.local.db.Wenku8Database
import kotlinx.coroutines.CoroutineDispatcher
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex

class NetworkRepository(
    val database: Wenku8Database,
    val api: BookcaseApi,
    val session: AccountSession?,
) {
    val clock: () -> Long = ClockProvider(27.toByte())
    val elapsedClock: () -> Long = ClockProvider(28.toByte())

    val scope: CoroutineDispatcher = CoroutineContextHolder2.shared
    val lock = Mutex()
    /**
     * Deadline in milliseconds on the clock's scale; it starts at 0.
     */
    val expiry = MutableStateFlow(0L)

    val expiryFlow = expiry.asStateFlow()

    suspend fun progressResponse(bookId: Int, chapterId: Int, response: ApiResult<*>): LoadResult {
        return when (response) {
            is ApiSuccess -> {
                // Deadline = now + 20 000 ms, so the cooldown lasts 20 seconds from this response.
                val now = clock.invoke() + 20_000L
                expiry.value = now

                // A bookId of 0 or less skips the database write but still counts as success.
                if (bookId > 0) {
                    val dao = database.getReadingSessionDao()
                    // Room's performSuspending runs the statement as a write (not read-only)
                    // inside a transaction.
                    performSuspending(dao.database, false, true, ProgressStatement(bookId, chapterId, 4.toByte()))
                }

                SuccessResult2
            }
            ApiUnavailable -> EmptyResult
            is TimeoutError -> NetworkErrorResult(message = "upgrade_required")
            AuthRejected -> NetworkErrorResult(message = "auth_rejected")
            is ServerError -> {
                when (response.code) {
                    4 -> RetryResult
                    // Code 11 restarts the 20-second deadline and reports the seconds left: clock
                    // 100 000 sets expiry to 120 000, and a second reading of 100 000 gives 20.
                    11 -> {
                        val now = clock.invoke() + 20_000L
                        expiry.value = now
                        FailureResult(remainingSeconds(clock.invoke()))
                    }
                    else -> NetworkErrorResult(code = response.code)
                }
            }
            is NetworkError -> NetworkErrorResult(message = response.message)
            EmptyResponse -> NetworkErrorResult(message = "empty_response")
            is ParseError -> NetworkErrorResult(message = response.message)
        }
    }

    suspend fun checkEnabled(): Boolean {
        // With no session, requests are always allowed.
        val session = session ?: return true
        val tc = session.stateFlow.value

        return when (tc) {
            is LoggedInState -> true
            is LoggingInState, is LoginFailedState -> session.refresh()
            else -> false // LoggedOutState, UnavailableState
        }
    }

    /**
     * The milliseconds left are rounded up to whole seconds: 1 500 ms gives 2, 1 ms gives 1, and a
     * deadline at or before now gives 0.
     */
    fun remainingSeconds(now: Long): Int {
        val remainingMs = (expiry.value as Number).toLong() - now
        if (remainingMs <= 0L) return 0
        val secs = ceil(remainingMs / 1_000.0).toInt()
        return if (secs >= 1) secs else 1
    }

    companion object {
        // GBK when the platform supports it, UTF-8 otherwise
        @JvmField
        val textCharset: Charset = try {
            // Charset.forName throws when the platform lacks the charset, and that error is caught
            // below.
            Charset.forName("GBK")
        } catch (e: Throwable) {
            StandardCharsets.UTF_8
        }

        @JvmStatic
        fun buildState(
            repository: NetworkRepository,
            primary: String,
            secondary: String,
            checkPrimary: Boolean,
        ): ReviewFormCheck {
            // The clock is read once at the start, and that reading is used for the remaining
            // seconds at the end.
            val now = repository.clock.invoke()
            val trimmedPrimary = primary.trim()
            val trimmedSecondary = secondary.trim()
            val charset = textCharset
            val primaryValid: Boolean
            if (checkPrimary) {
                // Length is counted in encoded bytes, not characters; under GBK each Chinese
                // character takes 2 bytes, so four characters (8 bytes) pass the 7-byte minimum
                // and three (6 bytes) do not.
                val length = if (trimmedPrimary.isEmpty()) 0 else trimmedPrimary.toByteArray(charset).size
                primaryValid = length >= 7
            } else {
                // When checkPrimary is false, the primary text is accepted without any length
                // check.
                primaryValid = true
            }
            val secondaryLength = if (trimmedSecondary.isEmpty()) 0 else trimmedSecondary.toByteArray(charset).size
            val secondaryValid = secondaryLength >= 7
            var fallback: String? = null
            // The primary text is encoded only when it is checked and non-empty; the two caught
            // error types turn a failure into null.
            val encoded: String? = if (checkPrimary && trimmedPrimary.isNotEmpty()) {
                try {
                    TextEncoder.encode(trimmedPrimary)
                } catch (e: UnsupportedOperationException) {
                    null
                } catch (e: LinkageError) {
                    null
                }
            } else {
                null
            }
            // The secondary text is encoded only when the primary produced nothing, and its
            // failures leave fallback null.
            if (encoded == null && trimmedSecondary.isNotEmpty()) {
                try {
                    fallback = TextEncoder.encode(trimmedSecondary)
                } catch (e: UnsupportedOperationException) {
                } catch (e: LinkageError) {
                }
            }
            // Always 20, the same length as the cooldown set in progressResponse.
            val windowSeconds = ceil(20.0).toInt()
            return ReviewFormCheck(
                checkPrimary,
                primaryValid,
                secondaryValid,
                encoded ?: fallback,
                if (windowSeconds < 1) 1 else windowSeconds,
                repository.remainingSeconds(now),
            )
        }

        @JvmStatic
        fun currentRemainingSeconds(repository: NetworkRepository): Int {
            // Reads the clock at call time, so repeated calls count down toward 0.
            return repository.remainingSeconds(repository.clock.invoke())
        }
    }
}
