package unnamed

/** HTTP 426: the server wants at least [minVersion]; [message] is its text. */
data class ResultUpdateRequired(val minVersion: Int?, val message: String) : ResultHolder
