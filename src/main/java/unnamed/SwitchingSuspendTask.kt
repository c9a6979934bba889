package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * SwitchingAction case 12's job (kind 27): the cleaner deletes the old files under the app's cache dir on its IO
 * dispatcher, and the bytes freed go to [result].
 */
class SwitchingSuspendTask(
    @JvmField val cleaner: CacheCleaner,
    @JvmField val context: Context,
    @JvmField val result: MutableState<Any?>,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : EffectLambda() {
    override suspend fun run(scope: CoroutineScope) {
        var freed = 0L
        val dir = context.cacheDir
        withContext(cleaner.ioDispatcher) { cleaner.deleteOldFiles(dir, dir, System.currentTimeMillis()) { freed += it } }
        result.value = freed
    }
}
