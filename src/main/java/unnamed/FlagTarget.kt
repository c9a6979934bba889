package unnamed

/** Which novel list a page is read from: the server's `sort` key (latest update, a ranking). */
data class FlagTarget(val sort: String) {
    companion object {
        /** The latest-updated list, the Latest tab. */
        @JvmField
        val lastUpdate = FlagTarget("lastupdate")
    }
}
