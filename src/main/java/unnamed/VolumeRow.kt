package unnamed

/** One row of the volumes table. */
data class VolumeRow(
    @JvmField val vid: Int,
    @JvmField val aid: Int,
    @JvmField val order: Int,
    @JvmField val title: String,
)
