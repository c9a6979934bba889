package unnamed

/** Constants of the shelf: NONE is the filter with no chip picked. */
object Constants {
    @JvmField val NONE = FilterState(null)
}
