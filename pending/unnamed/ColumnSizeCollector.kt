/*
 * Waits for the first press on the initial pass, then takes one of two paths depending on whether
 * rows.tapMode is enabled. The enabled path runs PointerSlopWatcher under the gesture timeout. The
 * other path runs PointerStepBlock(2) under the same timeout. Either way, a result turns into a
 * TapRegion built from the pointer position, the owner's packed size and the tags and text flags.
 * The current callback in textBeforeRecompose receives that region.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange as PointerChange

internal class ColumnSizeCollector(
    private val rows: FloatAnimation,
    private val tags: Boolean,
    private val text: Boolean,
    private val textBeforeRecompose: MutableValueHolder<(TapRegion) -> Unit>,
) {
    public suspend operator fun invoke(scope: PointerTimeoutScope) {
        val down: PointerChange = scope.awaitFirstPress(false, PointerPass.Initial)
        if (rows.tapMode.isEnabled()) {
            val pointerId = down.id
            val threshold = scope.gestureConfig.threshold
            val timeoutMillis = scope.gestureConfig.timeoutMillis
            val offset: PackedOffset? = scope.withTimeoutOrNull(
                timeoutMillis,
                PointerSlopWatcher(down, threshold, pointerId),
            )
            // When no offset comes back, nothing is reported, but the method still returns below.
            if (offset != null) {
                // x and y are packed as float bits into one long, width and height as ints
                val packed = offset.packedValue
                val x = Float.fromBits((packed shr 32).toInt())
                val y = Float.fromBits((packed and 0xffffffffL).toInt())
                // Width sits in the high 32 bits and height in the low 32 bits; for example,
                // 0x0000043800000780 gives width 1080 and height 1920.
                val size = scope.owner.packedSize
                textBeforeRecompose.value.invoke(
                    PatternReplacer.create(x, y, (size shr 32).toInt(), (size and 0xffffffffL).toInt(), tags, text)
                )
            }
            // Returning here keeps the enabled path from also running the second timed wait below.
            return
        }
        val timeoutMillis = scope.gestureConfig.timeoutMillis
        val change: PointerChange? = scope.withTimeoutOrNull(timeoutMillis, PointerStepBlock(2))
        if (change != null) {
            val position = change.position
            // The position uses the same float-bits packing as the offset above: x is in the high
            // half and y in the low half.
            val x = Float.fromBits((position shr 32).toInt())
            val y = Float.fromBits((position and 0xffffffffL).toInt())
            val size = scope.owner.packedSize
            textBeforeRecompose.value.invoke(
                PatternReplacer.create(x, y, (size shr 32).toInt(), (size and 0xffffffffL).toInt(), tags, text)
            )
        }
    }
}
