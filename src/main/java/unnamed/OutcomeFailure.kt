package unnamed

/** A load that cannot succeed (bad aid, nothing stored and the server refused); [message] says why, if known. */
data class OutcomeFailure(val message: String?) : LoadOutcome
