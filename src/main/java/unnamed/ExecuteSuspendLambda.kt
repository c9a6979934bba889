package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The read-aloud controller's utterance events (ActionDispatcher kinds 1 and 2, launched on its scope with the
 * utterance id "generation:index" that ScrollSyncer.drainQueue gives): kind 0 an utterance that failed, kind 1 one
 * that is done. Ids of an earlier generation are ignored. Written from ActionDispatcher, the engine's utterance
 * listener (EngineInitListener) and the controller's engine event (SuspendCaseLambda case 10, which names the engine
 * that took over once the controller gave up on one).
 */
class ExecuteSuspendLambda(val owner: ScrollSyncer, val utteranceId: String, completion: Continuation<*>?, val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val generation = utteranceId.substringBefore(':').toLongOrNull()
        val index = utteranceId.substringAfter(':').toIntOrNull()
        if (generation != owner.generation || index == null) return
        if (kind.toInt() == 0) {
            // The engine failed on this sentence: it is given up on for this session and the next one resumes here.
            owner.playlist.add(owner.tts.voiceName)
            owner.lastRequest = index
            owner.active = false
            owner.restart(owner.language)
        } else if (index + 1 < owner.pendingQueue.size) {
            owner.drainQueue(index + 1)
        } else {
            owner.stopSpeaking()
            owner.chapterCallback?.onChapterEnd(owner.chapterId)
        }
    }
}
