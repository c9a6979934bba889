/*
 * Drives one review submission from the form's state. It flags the form as submitting, clears the
 * old error and runs SubmitReviewCoroutine in repo.scope. It then maps each LoadResult to field
 * resets, an error message or a callback.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.withContext

/** Submits the review form and updates the form state from the result. */
suspend fun ReviewSubmitCoroutine(
    repo: NetworkRepository,
    itemId: Int,
    source: String,
    onSuccess: () -> Unit,
    retryMessage: String,
    onRetry: () -> Unit,
    serverErrorMessage: String,
    unknownErrorMessage: String,
    isSubmitting: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    inputContent: MutableState<String>,
    submittingId: MutableState<String>,
    loadingKey: MutableState<Pair<String, String>>,
    showOverlay: MutableState<Boolean>
) {
    isSubmitting.value = true
    errorMessage.value = null
    // The text in inputContent is sent as the title, and the text in submittingId is sent as the
    // body.
    val title = inputContent.value; val content = submittingId.value
    val result = withContext(repo.scope) { SubmitReviewCoroutine(repo, title, content, itemId, source) }
    isSubmitting.value = false
    when (result) {
        SuccessResult2 -> {
            // Only success clears the inputs and hides the overlay. Every other result keeps the
            // typed text.
            inputContent.value = ""; submittingId.value = ""; loadingKey.value = Pair("", ""); showOverlay.value = false; onSuccess()
        }
        RetryResult -> { errorMessage.value = retryMessage; onRetry() }
        is FailureResult -> errorMessage.value = serverErrorMessage
        is NetworkErrorResult -> {}
        EmptyResult, is CancelResult -> errorMessage.value = unknownErrorMessage
    }
}
