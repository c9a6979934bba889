package unnamed

import kotlinx.coroutines.CoroutineScope

class SizeUpdateLambda(
    val surfaceView: ResizableSurface,
    val width: Float,
    val height: Float
) : suspend (CoroutineScope) -> Unit {
    /**
     * Raw float bits are packed; the mask keeps a negative height's sign bits out of the width
     * half.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Width goes into the high 32 bits, height into the low 32 bits.
        val packedSize = ((width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 4294967295L))
        ResizeUtils.applySize(surfaceView.sizeState, packedSize)
    }
}
