package unnamed

import androidx.work.Logger

/**
 * The constants of WorkManager's unfinished-work check (its UnfinishedWorkListener keeps them private): the log tag
 * and the longest wait between retries of a failed check, one hour.
 */
object UnfinishedWorkTracker {
    @JvmField
    val tag: String = Logger.tagWithPrefix("UnfinishedWorkListener")

    const val maxDelayMillis: Long = 3_600_000L
}
