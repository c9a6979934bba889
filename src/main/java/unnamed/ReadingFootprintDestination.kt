package unnamed

/** The reading footprint (reading history) screen opened at [entry]. */
data class ReadingFootprintDestination(@JvmField val entry: FootprintEntry) : Destination
