package unnamed

import kotlinx.coroutines.delay

// Polls the repository every 250 ms, bumping the counter on each check, until nothing remains.
class PollingWaitContinuation(
    private val remoteFlag: NetworkRepository,
    private val resultHolder: Counter,
    private val enabled: Byte,
) {
    suspend fun invoke() {
        while (true) {
            val remainingSeconds = NetworkRepository.currentRemainingSeconds(remoteFlag)
            if (remainingSeconds <= 0) {
                // The final check is counted too, so the counter ends one above the number of 250
                // ms waits.
                resultHolder.increment(1)
                return
            }
            resultHolder.increment(1)
            delay(250)
        }
    }
}
