package unnamed

/** Minified holder: the count a reader state holds (DelayedRefresh reads how many were read before the preload). */
object StateReader {
    @JvmStatic
    fun count(state: ExportAction): Int = (state.value as Number).toInt()
}
