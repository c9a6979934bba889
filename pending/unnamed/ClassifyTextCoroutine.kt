/*
 * Suspends while the helper classifies the text at the given base offset with the supplied
 * classifier and caches the result.
 */
package unnamed

import android.view.textclassifier.TextClassifier

suspend fun ClassifyTextCoroutine(
    classifier: TextClassifier,
    source: TextClassificationHelper,
    text: String,
    baseOffset: Long,
) {
    source.classifyAndCache(
        text = text,
        baseOffset = baseOffset,
        textClassifier = classifier,
    )
}
