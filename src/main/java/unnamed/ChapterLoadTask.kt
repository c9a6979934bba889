/*
 * Handles a request for targetId along one of three paths, each ending in a loader call. When the
 * request is missing, names a different id, or the current content is not a gp0, it marks loading,
 * zeroes progress and calls loader.f with entry data. When content matches and the mode is not
 * CONTINUOUS_SCROLL, it clears both caches' first slot, cancels any running job and jumps to a
 * computed index. Otherwise it goes through loader.k and tf.A.
 */
package unnamed

import org.dalvalor.wenku8.data.local.db.Wenku8Database
import androidx.compose.runtime.MutableFloatState as ay3

class ChapterLoadTask(
    private val request: ru3?,
    private val targetId: Int,
    private val settings: cd6,
    private val loadState: sf4,
    private val loader: ep0,
    private val pageCacheA: Array<th2?>,
    private val pageCacheB: Array<th2?>,
    private val delayer: cx3,
    private val novelInfo: kd4,
    private val defaults: jd4,
    private val uiState: df5,
    private val loadingFlag: jg3,
    private val progressHolder: cy3,
    private val dirtyFlag: jg3,
    private val cacheStore: z21,
    private val database: Wenku8Database,
    private val readState: df5,
    private val jobRef: jg3,
    private val counter: by3,
    private val progress: ay3,
) {
    suspend fun run() {
        val stateIndex = loadState.a
        val content = (uiState.value as qf4).e as? gp0
        if (request == null || request.e != targetId || content == null) {
            // Nothing usable for this target yet: reset and load it through the loader
            loadingFlag.value = loadState
            progress.h(0f)
            tf.f(progressHolder, dirtyFlag, targetId, stateIndex, false)
            // Picks the first entry whose e equals targetId; with no match, index, label and
            // detail each fall back separately to defaults.b, defaults.e and defaults.f.
            val match = (uiState.value as qf4).b.firstOrNull { it.e == targetId }
            val index = match?.b ?: defaults.b
            val label = match?.d ?: defaults.e
            val detail = match?.g ?: defaults.f
            loader.f(targetId, loadState, novelInfo, index, label, detail)
            return
        }
        if (settings.m != ve4.CONTINUOUS_SCROLL) {
            pageCacheA[0] = null
            pageCacheB[0] = null
            val value = jobRef.value as to2?
            value?.cancel(null)
            val stamp = (uiState.value as qf4).i
            val offset = content.b.a(loadState)
            // Example: if g() returns 10 and content.b maps loadState to offset 3, both the
            // delayer and loader.e receive 13.
            val targetIndex = (uiState.value as qf4).g() + offset
            // The counter stays raised while the delayer runs
            w92.p(counter, 1)
            try {
                cx3.v(delayer, targetIndex)
            } finally {
                // Lowers the counter from its current value inside finally, so it drops back even
                // when the delayer throws or the coroutine is cancelled.
                counter.h(counter.g() - 1)
            }
            loader.e(targetIndex, stamp)
            return
        }
        // Continuous-scroll path: the content stays in place; loader.k and tf.A run after loading
        // is flagged and tf.f is called.
        loadingFlag.value = loadState
        tf.f(progressHolder, dirtyFlag, targetId, stateIndex, false)
        loader.k(loadState)
        tf.A(cacheStore, database, defaults, readState, request, loadState)
    }
}
