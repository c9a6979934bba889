package unnamed

/** A source of a fraction (0..1) that CompositeFractionSource combines: [refresh] updates it, [currentFraction] reads it (null when unknown). */
interface FractionSource {
    suspend fun refresh()

    fun currentFraction(): Float?
}
