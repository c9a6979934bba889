package unnamed

/** The shelf's filter: the chip picked (a category, author or tag), or none (Constants.NONE). */
data class FilterState(@JvmField val chip: Any?)
