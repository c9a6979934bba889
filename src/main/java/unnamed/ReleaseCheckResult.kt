package unnamed

/** The outcome of the update check (RepositoryTask kind 13), as AccountSessionStore tells them apart. */
sealed interface ReleaseCheckResult
