package unnamed

/** The reader at [target] (a novel and chapter). */
data class ReaderDestination(@JvmField val target: ReaderTarget) : Destination
