package unnamed

/**
 * One day of the reading footprint heatmap (the renderer's HeatmapCell): the time and characters read that day, its
 * level 0 (nothing) to 4, and whether it lies after today (drawn, but not a day that can be read yet).
 */
data class FootprintDay(
    @JvmField val epochDay: Long,
    @JvmField val durationSeconds: Long,
    @JvmField val readCount: Long,
    @JvmField val level: Byte,
    @JvmField val disabled: Boolean,
)
