/*
 * Runs release checks through RepositoryTask(repository, 13) on the repository's dispatcher and
 * publishes the results through three state flows: check status, pending notice and loading.
 * refresh(true) always checks and publishes a status for every result. refresh(false) is throttled
 * by the last check time in settings, and it saves the check time only when a release is found or
 * the check errors. It raises a notice only for a version newer than the dismissed one.
 * flushPending clears the pending notice and can record its key.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

public class AccountSessionStore(
    public val accountRepository: NoticeRepository,
    public val method: SettingsImporter,
) {
    public val clock: () -> Long = { System.currentTimeMillis() }

    private val pendingCleanup: MutableStateFlow<UpdateCheckState> = MutableStateFlow(CheckIdle)

    public val cleanupState: StateFlow<UpdateCheckState> = pendingCleanup.asStateFlow()

    private val pendingTestCase: MutableStateFlow<ReleaseNotice?> = MutableStateFlow(null)

    public val testCase: StateFlow<ReleaseNotice?> = pendingTestCase.asStateFlow()

    private val loadingFlag: MutableStateFlow<Boolean> = MutableStateFlow(false)

    public val isLoading: StateFlow<Boolean> = loadingFlag.asStateFlow()

    public suspend fun refresh(allowBackoffWait: Boolean) {
        val repository = accountRepository
        // This path ignores the daily throttle and never saves the check time.
        if (allowBackoffWait) {
            pendingCleanup.value = CheckInProgress
            val result = withContext(repository.dispatcher) {
                RepositoryTask(repository, 13).invoke(this)
            }
            when (result) {
                is ReleaseFound -> {
                    val versionName = result.versionName
                    val versionCode = result.versionCode
                    pendingCleanup.value = CheckFoundVersion(versionCode, versionName)
                    pendingTestCase.value = NewReleaseNotice(versionCode, versionName)
                }

                is ReleaseCheckError -> {
                    // An error also clears any pending notice and the loading flag.
                    pendingCleanup.value = CheckFailed()
                    loadingFlag.value = false
                    pendingTestCase.value = null
                }

                NoNewRelease -> pendingCleanup.value = CheckUpToDate()
            }
            return
        }
        val settings = method.settings.first()
        val now = clock()
        val lastCheckTime = settings.lastAutoUpdateCheckEpochMs
        // A stored time of zero or less counts as never checked, so the check goes ahead.
        if (lastCheckTime > 0L) {
            val elapsed = now - lastCheckTime
            // automatic checks run at most once a day
            if (0L <= elapsed && elapsed < 86400000L) {
                return
            }
        }
        val result = withContext(repository.dispatcher) {
            RepositoryTask(repository, 13).invoke(this)
        }
        when (result) {
            is ReleaseFound -> {
                // The time is saved only on a found release or an error, so after NoNewRelease the
                // next automatic call checks again.
                method.saveLastCheckTime(now)
                val versionName = result.versionName
                val versionCode = result.versionCode
                pendingCleanup.value = CheckFoundVersion(versionCode, versionName)
                // With a dismissed code of 40, a found version 41 raises a notice, while a found
                // version 40 only updates the status.
                if (versionCode > settings.dismissedUpdateVersionCode) {
                    loadingFlag.value = true
                    pendingTestCase.value = NewReleaseNotice(versionCode, versionName)
                }
            }

            is ReleaseCheckError -> {
                method.saveLastCheckTime(now)
                loadingFlag.value = false
            }

            NoNewRelease -> Unit
        }
    }

    public suspend fun flushPending(allowBackoffWait: Boolean) {
        // The notice is cleared whether or not it is recorded.
        val value = pendingTestCase.value
        pendingTestCase.value = null
        if (allowBackoffWait && value != null) {
            method.recordNotice(value.noticeKey())
        }
    }
}
