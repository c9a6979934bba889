package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Moves [source] to [threshold]. Variant 0 animates there, with the spec picked
 * by whether the current value lies below or above the target; the other
 * variants set the target directly.
 */
class ThresholdCollector(
    @JvmField
    val source: lm,
    @JvmField
    val threshold: Float,
    @JvmField
    val variant: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant.toInt()) {
            0 -> {
                // A current value equal to the threshold counts as above and gets xb6.b; only a
                // strictly lower value gets xb6.a.
                val spec = if ((source.d() as Number).toFloat() < threshold) xb6.a else xb6.b
                source.a(threshold, spec)
            }
            else -> source.f(threshold)
        }
    }
}
