package unnamed

/** One row of reading_sessions; id 0 lets SQLite assign the next id. */
data class ReadingSession(
    @JvmField val id: Long,
    @JvmField val aid: Int,
    @JvmField val cid: Int,
    @JvmField val dateEpochDay: Long,
    @JvmField val durationSeconds: Int,
    @JvmField val charactersRead: Int,
)
