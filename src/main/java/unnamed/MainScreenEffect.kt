package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Two of MainScreenContent's effects: kind 0 notes the shown screen's name ([value], a String) for crash reports and
 * the log; kind 1 resets the last back press ([value], a LongStateHolder) to -2000, so a new tab or a change of
 * back handling starts a new press-twice-to-exit pair.
 */
class MainScreenEffect(@JvmField val value: Any?, completion: Continuation<*>?, @JvmField val kind: Byte) : EffectLambda() {
    override suspend fun run(scope: CoroutineScope) {
        if (kind.toInt() == 0) {
            AppLogger.INSTANCE.setCrashKey("screen", value as String)
            AppLogger.INSTANCE.info("screen: $value")
        } else {
            (value as LongStateHolder).setLongValue(-2000L)
        }
    }
}
