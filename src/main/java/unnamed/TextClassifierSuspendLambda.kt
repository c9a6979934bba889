/*
 * Runs the block only for a non-null classifier; a null classifier yields null.
 */
package unnamed

import android.view.textclassifier.TextClassifier

suspend fun TextClassifierSuspendLambda(
    classifier: TextClassifier?,
    suspendBlock: suspend (TextClassifier) -> Any?
): Any? = if (classifier != null) suspendBlock(classifier) else null
