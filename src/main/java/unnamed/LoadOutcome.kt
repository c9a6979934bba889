package unnamed

/**
 * Outcome of NovelInfoLoader.load (and of the list loads LoadingStateCoroutine awaits): [Loaded] (server data
 * saved), [Empty] (the stored novel was recent and complete, nothing fetched), [Offline] (stale or no data and no
 * network), [Retry] (the server failed, try again) or an [OutcomeFailure]. NovelInfoLoader imports them as
 * OutcomeLoaded, OutcomeEmpty, OutcomeError and OutcomeRetry; LoadingStateCoroutine's LoadOutcome.Success stands
 * where [Offline] does.
 */
sealed interface LoadOutcome {
    object Loaded : LoadOutcome
    object Empty : LoadOutcome
    object Offline : LoadOutcome
    object Retry : LoadOutcome
}
