/*
 * Classifies a selected range of text in the background and later turns the cached result into
 * action items on an ActionSink. startClassification gets a TextClassifier from
 * TextClassificationManager the first time and keeps it in the classifier field, then runs
 * classifyAndCache on the given context. classifyAndCache skips the work when the cache already
 * matches, calls the classifier outside the mutex, and stores the response with its preloaded
 * icons. attachActions reads that cache without suspending, so it can only attach items after a
 * classification for the same text and delayMillis has finished.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassificationManager
import android.view.textclassifier.TextClassifier
import androidx.compose.ui.util.fastForEachIndexed
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

internal class TextClassificationHelper(
    private val coroutineScope: CoroutineContext,
    private val context: Context,
    private val settingsStore: SettingsStore2,
    private val localeSettings: LocaleSettings
) : TextClassificationProvider {

    /**
     * Guards reads and writes of cachedResult. It is never held while the classifier runs.
     */
    private val mutex: Mutex = Mutex()
    private val cachedResult = MutableStateFlow<CachedResult?>(null)
    /**
     * Filled on the first successful lookup in startClassification and reused afterwards.
     */
    private var classifier: TextClassifier? = null
    /**
     * Shared by every ActionItem this helper creates.
     */
    private val lock = Any()

    /**
     * Attaches text classification actions to the given [ActionSink] if a cached result
     * matches the text and range.
     */
    override fun attachActions(
        sink: ActionSink,
        text: String,
        delayMillis: Long,
        callback: ActionCallback
    ) {
        val classification: TextClassification?
        val icons: List<Drawable?>?
        if (mutex.tryLock()) {
            val result = cachedResult.value
                ?.takeIf { it.delayMillis.isSame(delayMillis) }
                ?.takeIf { it.text == text }
            mutex.unlock()
            classification = result?.classification
            icons = result?.icons
        } else {
            classification = null
            icons = null
        }
        // The callback still runs with the sink unchanged, so the caller always gets control back.
        if (classification == null || icons == null) {
            // Cannot attach until a result is available
            callback(sink)
            return
        }
        run {
            if (classification.actions.isNotEmpty()) {
                // The first remote action becomes the primary item. Index -1 below instead marks
                // the classification's own icon, label and intent or click listener.
                sink.actions += ActionItem(lock, classification, 0, icons[0])
            } else if ((classification.icon != null || !classification.label.isNullOrEmpty()) &&
                (classification.intent != null || classification.onClickListener != null)
            ) {
                sink.actions += ActionItem(lock, classification, -1, classification.icon)
            }
        }
        // The callback sees the sink with at most the primary item. The remaining actions are
        // added after it returns.
        callback(sink)

        classification.actions.fastForEachIndexed { index, action ->
            if (index > 0) {
                // icons has one entry per action, built in toCachedResult, so icons[index] stays
                // in range.
                sink.actions += ActionItem(lock, classification, index, icons[index])
            }
        }
    }

    /**
     * Performs text classification for the given text and range, and caches the result.
     */
    override suspend fun classifyAndCache(
        text: CharSequence,
        delayMillis: Long,
        classifier: TextClassifier
    ) {
        // Returning inside withLock still releases the mutex. Two overlapping calls can both miss
        // here and both classify, and the later write wins.
        mutex.withLock {
            cachedResult.value
                ?.takeIf { it.delayMillis.isSame(delayMillis) }
                ?.takeIf { it.text == text }
                ?.let {
                    // Already have a cached result matching parameters
                    return
                }
        }
        // The request's bounds are derived from delayMillis through start() and end().
        val start = delayMillis.start()
        val end = delayMillis.end()
        // Perform text classification request
        val request = TextClassification.Request.Builder(text, start, end)
            .setDefaultLocales(buildLocaleList())
            .build()
        val response = classifier.classifyText(request)
        val cachedResult = response.toCachedResult(text, delayMillis)
        mutex.withLock {
            this.cachedResult.value = cachedResult
        }
    }

    /**
     * Classifies the given text range on [coroutineScope] unless the text or the range is empty.
     */
    override suspend fun startClassification(text: String, delayMillis: Long) {
        // Empty text or a collapsed range returns without touching the cache.
        if (text.isNotEmpty() && !delayMillis.isCollapsed()) {
            val classify: suspend () -> Unit = {
                val textClassifier = classifier
                    ?: context.getSystemService(TextClassificationManager::class.java)
                        ?.textClassifier
                        ?.also { classifier = it }
                if (textClassifier != null) {
                    classifyAndCache(text, delayMillis, textClassifier)
                }
            }
            withContext(coroutineScope) {
                classify()
            }
        }
    }

    private fun TextClassification.toCachedResult(
        text: CharSequence,
        delayMillis: Long
    ): CachedResult {
        val size = this.actions.size
        val icons = ArrayList<Drawable?>(size)
        for (index in 0 until size) {
            val remoteAction = this.actions[index].toRemoteAction()
            // The first action always keeps its icon. Later actions keep theirs only when
            // shouldShowIcon() is true, otherwise their slot holds null.
            val effectiveAction = if (index == 0 || remoteAction!!.shouldShowIcon()) {
                this.actions[index]
            } else {
                null
            }
            val icon = effectiveAction?.toRemoteAction()?.icon
            icons.add(icon?.loadDrawable(context))
        }
        return CachedResult(text, delayMillis, this, icons)
    }

    private fun buildLocaleList(): LocaleList {
        // Locales are passed in the same order as localeSettings.entries.
        val list = localeSettings.entries.map { it.locale }.toTypedArray()
        return LocaleList(*list)
    }
}
