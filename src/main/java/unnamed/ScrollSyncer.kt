package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The reader's read-aloud (TTS) controller: the engine wrapper, the state flow the reader shows (ComposeState), the
 * engines given up on in this session (playlist: a later start excludes them), the chapter's sentences waiting to be
 * spoken (pendingQueue, from queuePosition; lastRequest is the sentence to resume at), the generation that ties each
 * utterance to its start, and the flags of its engine events (SuspendCaseLambda cases 9 and 10): active once an
 * engine is bound, pendingRestart when playback waits for the engine, resumePending when an interruption paused it,
 * stopping while a stop is under way; speechJob is the job of the current speech session. Other files name the same
 * members speech (tts), paramsFlow (state), ready (active), syncGeneration (generation), needsRestart
 * (pendingRestart), paused (resumePending), queue (playlist), pendingVoices (pendingQueue), style as ReaderStyle
 * (TtsSettings) and scheduleSleepTimer (setSleepTimerMinutes). restart binds an engine (not one of playlist) for a
 * language and passes it the engine and utterance handlers (ActionDispatcher kinds 0, 1 and 2); once it is up,
 * playback that waited for it starts again (startPlayback).
 */
class ScrollSyncer(
    context: Context,
    @JvmField val scope: CoroutineScope,
    @JvmField var style: TtsSettings,
    @JvmField val defaultLanguage: AppLanguage,
) {
    @JvmField val tts = TextToSpeechWrapper(context)
    @JvmField val state = MutableStateFlow(
        ComposeState(false, false, false, null, 0, 0, 0, 0, null, MiscKt.coerceInFloat(style.speechRate, 0.5f, 2.5f),
            MiscKt.coerceInFloat(style.pitch, 0.5f, 2.0f), null, null, null, false, null, TtsError.NONE, style.sleepTimerMinutes, 0,
            style.followReadingPage)
    )
    @JvmField val playlist: MutableSet<String> = LinkedHashSet()
    @JvmField val pendingQueue: MutableList<String> = ArrayList()
    @JvmField var queuePosition = 0
    @JvmField var lastRequest = 0
    @JvmField var stopping = false
    @JvmField var active = false
    @JvmField var pendingRestart = false
    @JvmField var resumePending = false
    @JvmField var generation = 0L
    @JvmField var speechJob: Job = Job()
    @JvmField var language: AppLanguage = defaultLanguage
    private var sleepJob: Job? = null
    @JvmField var chapterCallback: ChapterCallback? = null
    @JvmField var chapterId = 0

    /**
     * Starts an engine for [language] (the one last bound is released); playback resumes at the last sentence once it
     * reports ready (SuspendCaseLambda case 10). Its start and failure come to ActionDispatcher kind 0, the failed and
     * finished utterances to kinds 1 and 2.
     */
    fun restart(language: AppLanguage) {
        this.language = language
        active = false
        pendingRestart = true
        tts.startEngine(language, style, playlist, ActionDispatcher(this, 0), ActionDispatcher(this, 0), ActionDispatcher(this, 1),
            ActionDispatcher(this, 2))
    }

    /** Speaks on from the last sentence with the bound engine; without one, an engine is started first. */
    fun startPlayback() {
        if (!active) {
            restart(language)
            return
        }
        drainQueue(lastRequest)
    }

    /** Ends the controller (the reader's onDispose, ActionLambda kind 16): timer, speech and engine are released. */
    fun release() {
        sleepJob?.cancel()
        sleepJob = null
        speechJob.cancel()
        stopSpeaking()
        tts.reset()
    }

    /**
     * Sets the sleep timer: 0 turns it off, -1 stops at the end of the chapter (the playback's end does that), any
     * other value stops reading that many minutes from now; the state shows the minutes and the seconds left.
     */
    fun setSleepTimerMinutes(minutes: Int) {
        sleepJob?.cancel()
        sleepJob = null
        state.update { ComposeState.`copy$default`(it, false, false, false, null, 0, 0, 0, 0, null, 0f, 0f, null, null, null, false, null, null, minutes, if (minutes > 0) minutes * 60 else 0, false, 0xFFFFF and (3 shl 17).inv()) }
        if (minutes <= 0) return
        sleepJob = scope.launch {
            var left = minutes * 60
            while (left > 0) {
                delay(1000L)
                left--
                state.update { ComposeState.`copy$default`(it, false, false, false, null, 0, 0, 0, 0, null, 0f, 0f, null, null, null, false, null, null, 0, left, false, 0xFFFFF and (1 shl 18).inv()) }
            }
            stopSpeaking()
            state.update { ComposeState.`copy$default`(it, false, false, false, null, 0, 0, 0, 0, null, 0f, 0f, null, null, null, false, null, null, 0, 0, false, 0xFFFFF and (3 shl 17).inv()) }
        }
    }

    /**
     * Speaks the queued sentence at index (clamped to the queue) with the bound engine; the utterance id joins the
     * generation and the index, so that its end can be matched to this start. The state shows the sentence and
     * whether the engine took it.
     */
    fun drainQueue(index: Int) {
        if (pendingQueue.isEmpty()) return
        val position = index.coerceIn(0, pendingQueue.size - 1)
        queuePosition = position
        lastRequest = position
        val text = pendingQueue[position]
        val spoken = tts.speakText(text, "$generation:$position")
        state.update {
            ComposeState.`copy$default`(it, false, spoken, false, null, pendingQueue.size, position, 0, 0, text, 0f, 0f, null, null, null, false, null, null, 0, 0, false, 0xFFFFF and (2 or 16 or 32 or 256).inv())
        }
    }

    /**
     * Reads [chapter] aloud from paragraph [paragraph] (ScrollSyncCoroutine): its text paragraphs become the queue and
     * playback starts at the first one at or after it; [callback] hears when the chapter has been spoken to its end.
     */
    fun sync(chapter: ListModel, paragraph: Int, callback: ChapterCallback?) {
        chapterCallback = callback
        chapterId = chapter.id
        val texts = chapter.blocks.withIndex().filter { it.value.text.isNotBlank() }
        pendingQueue.clear()
        pendingQueue.addAll(texts.map { it.value.text })
        lastRequest = texts.indexOfFirst { it.index >= paragraph }.coerceAtLeast(0)
        startPlayback()
    }

    /** Stops the voice and marks playback stopped; the generation moves on so that no utterance of it continues. */
    fun stopSpeaking() {
        resumePending = false
        generation++
        tts.stopSpeech()
        state.update { ComposeState.`copy$default`(it, false, false, false, null, 0, 0, 0, 0, null, 0f, 0f, null, null, null, false, null, null, 0, 0, false, 0xFFFFF and 2.inv()) }
    }
}
