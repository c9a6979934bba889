// The other bodies the minifier folded into MultiStepSuspendTask (file-origins: MIXED): settings checks, a progress
// pulse, Compose's MutatorMutex.mutate body (its token slot and mutex are private in the library) and two chapter
// layout steps. Their names (PrefsKeyChecker, PulseConfig, MutationScope, ChapterReadRef, loadChapterState, ...) are
// still missing; they wait here apart from the search (job 9), which is in src.
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.content.SharedPreferences
import android.net.Uri
import android.os.SystemClock
import android.provider.Settings
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.dalvalor.wenku8.data.local.db.Wenku8Database
import androidx.compose.animation.core.MutationInterruptedException
import androidx.compose.foundation.MutatePriority

/**
 * Folds acc through keyHolders in order, so each check sees the result of the earlier ones. A
 * holder whose checkKeys fails is skipped, and an empty list returns initial unchanged.
 */
suspend fun runPrefChecks(
    keyHolders: List<PrefsKeyChecker>,
    collected: ArrayList<PrefsCheckerTask>,
    initial: Any?
): Any? {
    var acc: Any? = initial
    for (holder in keyHolders) {
        if (holder.checkKeys(acc)) {
            // Each accepted holder is recorded first. Then its settings transform replaces acc
            // with a value computed from a snapshot of its prefs and keys.
            collected.add(PrefsCheckerTask(holder, null, 0))
            val sp = holder.prefs.value as SharedPreferences
            acc = holder.settings.invoke(PrefSnapshot(sp, holder.keys), acc)
        }
    }
    return acc
}

suspend fun runSettingsTask(
    progressBar: AnimatedProgress,
    holders: List<*>,
    config: PulseConfig,
    scope: CoroutineScope,
    listener: PulseListener
) {
    // One interpolator is built here and shared by every round.
    val interpolator = Interpolator2(0.6f, 200.0f, 0.1f)
    while (true) {
        @Suppress("UNCHECKED_CAST")
        val pending = scope.async(
            block = BackgroundTaskCoroutine(progressBar, interpolator, holders, config, listener, null, 0)
                as suspend CoroutineScope.() -> Any?
        )
        // Each round starts the task, waits 650 ms and then awaits it. A round therefore takes at
        // least 650 ms, and longer when the task does. The loop never ends on its own; only
        // cancellation or a failure rethrown by await stops it.
        delay(650L)
        pending.await()
    }
}

suspend fun runMutation(
    scope: CoroutineScope,
    mutatorMutex: MutationScope,
    block: suspend () -> Any?
): Any? {
    // The !! throws if the scope's context holds no Job.
    val token = MutationToken(scope.coroutineContext[Job]!!)
    val tokenRef = mutatorMutex.currentToken
    while (true) {
        val current = tokenRef.get() as MutationToken?
        if (current != null) {
            val priority = MutatePriority.Default
            if (priority.compareTo(priority) < 0) {
                throw CancellationException("Current mutation had a higher priority")
            }
        }
        var swapped = false
        // The compare-and-set is retried while the slot still holds current. Once another token
        // has replaced it, the outer loop reads the slot again.
        do {
            if (tokenRef.compareAndSet(current, token)) {
                swapped = true
                break
            }
        } while (tokenRef.get() === current)
        if (swapped) {
            if (current != null) {
                // The displaced holder's job is cancelled with MutationInterruptedException before
                // this call waits for the lock.
                current.job.cancel(MutationInterruptedException())
            }
            break
        }
    }
    val mutex = mutatorMutex.mutex
    mutex.lock()
    try {
        try {
            return block()
        } finally {
            // Clears the slot only while it still holds this call's token. If a later caller has
            // installed its own token, the loop exits and leaves it in place.
            while (!tokenRef.compareAndSet(token, null) && tokenRef.get() === token) {
            }
        }
    } finally {
        mutex.unlock(null)
    }
}

suspend fun runChapterLayout(
    scope: ChapterReader,
    holder: ScrollParams,
    chapter: ChapterReadRef,
    chapterStore: ChapterStore,
    chapters: Wenku8Database,
    pages: PagerConfig,
    windowState: MutableState<Any?>
): Any {
    // The layout is updated before the chapter state is loaded for the given chapter.
    scope.updateLayout(holder)
    loadChapterState(chapterStore, chapters, pages, windowState, chapter, holder)
    return Unit
}

suspend fun runChapterReload(
    scope: ChapterReader,
    holder: ScrollParams,
    readerState: MutableState<Any?>,
    chapterStore: ChapterStore,
    chapters: Wenku8Database,
    pages: PagerConfig,
    windowState: MutableState<Any?>
): Any {
    scope.updateLayout(holder)
    val window = readerState.value as ReaderWindowSnapshot
    // With no current chapter, the reload stops after the layout update and loads nothing.
    val current = window.currentChapter() ?: return Unit
    loadChapterState(chapterStore, chapters, pages, windowState, current, holder)
    return Unit
}

