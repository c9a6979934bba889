package unnamed

/**
 * Outcome of NovelInfoLoader.load (and of the page loads LoadingStateCoroutine awaits): [Loaded] (server data
 * saved), [Empty] (the stored novel was recent and complete, nothing fetched), [Success] (stale or no data and no
 * network: LoadingStateCoroutine retries the page on it), [Retry] (the server failed, try again) or an
 * [OutcomeFailure]. NovelInfoLoader imports them as OutcomeLoaded, OutcomeEmpty, OutcomeError and OutcomeRetry;
 * Success is the first commit's name, which LoadingStateCoroutine's exhaustive when needs.
 */
sealed interface LoadOutcome {
    object Loaded : LoadOutcome
    object Empty : LoadOutcome
    object Success : LoadOutcome
    object Retry : LoadOutcome
}
