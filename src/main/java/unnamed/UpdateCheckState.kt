package unnamed

/** What AccountSessionStore's update check shows (its cleanupState). */
sealed interface UpdateCheckState : UpdateState
