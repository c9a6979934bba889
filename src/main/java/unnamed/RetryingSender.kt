/*
 * Runs a list of attempts in order through the transport and returns a DiagnosticsReport of the
 * failure entries it recorded. The run stops early on the deadline, a network change, a rate-limit
 * error, an HTTP 503 or a null result. The network state is compared with the one passed in before
 * and after each attempt. Each attempt's timeout is capped by the time left, and a pause bounded
 * by backoffBudgetMs separates attempts. A timeout inside the run takes its outcome from
 * onTimeout.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.math.min
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.CoroutineStart as CacheStore3
import kotlinx.coroutines.CoroutineStart as FetchContext
import unnamed.SessionEndReason as RetryOutcome

internal class RetryingSender(
    private val transport: RetryingHttpCaller,
    internal val policy: NetworkMonitor,
    private val dispatcher: RetryPolicy,
) : AppDownloadManager {
    internal val clock: () -> Long = { System.currentTimeMillis() }

    private val deadlineClock: () -> Long = { System.nanoTime() }

    private val defaults: FetchContext = CacheStore3.DEFAULT

    /**
     * Clamps to zero when the wall clock steps backward, e.g. startedAt 1000 and clock 900 gives 0
     * rather than -100.
     */
    private fun elapsedSince(startedAt: Long): Long {
        val elapsed = clock() - startedAt
        return if (elapsed < 0L) 0L else elapsed
    }

    suspend fun executeWithRetries(
        runId: String,
        profileName: String,
        buildChannel: String,
        backoff: BackoffStep,
        networkState: NetworkState,
        targetHostname: String?,
        activeCandidateId: String?,
        attempts: List<Attempt>,
        backoffBudgetMs: Long,
        deadlineMs: Long,
        onTimeout: () -> RetryOutcome,
        onProgress: (ProgressReport) -> Unit,
    ): DiagnosticsReport {
        // Starts as DEADLINE_EXCEEDED, so a break on the deadline or on a null result keeps this
        // outcome.
        var retryOutcome = RetryOutcome.DEADLINE_EXCEEDED
        // Set only on a network transition.
        var aborted = false
        // Holds every entry the transport returned, both errors and successes, which isError tells
        // apart.
        val failures = ArrayList<Failure2>(attempts.size)
        val startedAt = clock()

        fun reportProgress() {
            onProgress(
                ProgressReport(
                    run_id = runId,
                    completedAttempts = failures.size,
                    totalAttempts = attempts.size,
                    errors = failures.count { it.isError },
                    successes = failures.count { !it.isError },
                    elapsedMs = elapsedSince(startedAt),
                    failures = failures.toList(),
                ),
            )
        }

        // Reports zero completed attempts before anything is sent.
        reportProgress()
        try {
            // Early exits keep the outcome chosen so far; only running out of attempts counts as completed.
            run {
                for (index in attempts.indices) {
                    // E.g. deadlineMs 5000 and 4200 elapsed leaves 800, so an attempt with
                    // timeoutMs 2000 is sent with 800 and wrapped in withTimeout(800).
                    val remainingTime = deadlineMs - elapsedSince(startedAt)
                    if (remainingTime <= 0L) {
                        return@run
                    }
                    if (policy.current().differsFrom(networkState)) {
                        retryOutcome = RetryOutcome.NETWORK_TRANSITION
                        aborted = true
                        return@run
                    }

                    val failure =
                        withTimeout(remainingTime) {
                            transport.execute(
                                backoff,
                                attempts[index].copy(timeoutMs = min(attempts[index].timeoutMs, remainingTime)),
                                index,
                            )
                        }
                            ?: return@run
                    // A result that arrives after the network changed is dropped and never added
                    // to failures.
                    if (policy.current().differsFrom(networkState)) {
                        retryOutcome = RetryOutcome.NETWORK_TRANSITION
                        aborted = true
                        return@run
                    }
                    failures.add(failure)
                    reportProgress()

                    // The rate-limit kind is checked before the 503 status, so an entry matching
                    // both ends as RATE_LIMITED.
                    when {
                        failure.errorKind == ErrorKind.HTTP_RATE_LIMITED -> {
                            retryOutcome = RetryOutcome.RATE_LIMITED
                            return@run
                        }
                        failure.httpStatus == 503 -> {
                            retryOutcome = RetryOutcome.DIAGNOSTICS_DISABLED
                            return@run
                        }
                    }

                    // No pause follows the last attempt, and the pause never passes the deadline,
                    // e.g. budget 1000 with 300 left waits 300.
                    if (index < attempts.size - 1 && backoffBudgetMs > 0L) {
                        val remainingAfterAttempt = deadlineMs - elapsedSince(startedAt)
                        if (remainingAfterAttempt <= 0L) {
                            return@run
                        }
                        delay(minOf(backoffBudgetMs, remainingAfterAttempt))
                    }
                }
                retryOutcome = RetryOutcome.COMPLETED
            }
        } catch (e: CancellationException) {
            // Rethrows if the calling coroutine itself was cancelled, so only a timeout from
            // withTimeout reaches onTimeout.
            currentCoroutineContext().ensureActive()
            retryOutcome = onTimeout()
        }

        // The run's report (SendResult under the guessed names): the first three arguments are the profile, the
        // start time and the timezone offset, the target names the host and its role.
        return DiagnosticsReport(profileName, buildChannel, retryOutcome, runId, networkState, aborted, backoff.host,
            backoff.label, attempts.size, targetHostname, activeCandidateId, failures.toList(), 0)
    }
}
