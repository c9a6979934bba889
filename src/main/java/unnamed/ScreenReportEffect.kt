package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** MainScreenContent's screen report: a screen_view event with the screen's name and its novel and chapter ids. */
class ScreenReportEffect(
    @JvmField val screenName: String,
    @JvmField val novelId: Int,
    @JvmField val chapterId: Int,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : EffectLambda() {
    override suspend fun run(scope: CoroutineScope) {
        AppLogger.logEvent("screen_view", mapOf("screen_name" to screenName, "novel_id" to novelId.toString(),
            "chapter_id" to chapterId.toString()))
    }
}
