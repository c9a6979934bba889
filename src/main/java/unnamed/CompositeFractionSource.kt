/*
 * Refreshes two fraction sources in order, then reports the first one's fraction if it is within 0
 * to 1, else the second's, else 1.0.
 */
package unnamed

class CompositeFractionSource(
    val first: FractionSource,
    val second: FractionSource,
) {
    suspend fun collectFractions() {
        first.refresh()
        second.refresh()
    }

    /**
     * For example, a first value of 1.5 and a second of 0.4 give 0.4.
     */
    fun fraction(): Double =
        first.currentFraction()?.toDouble()?.takeIf { it in 0.0..1.0 }
            ?: second.currentFraction()?.toDouble()?.takeIf { it in 0.0..1.0 }
            ?: 1.0
}
