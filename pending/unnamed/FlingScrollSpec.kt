/*
 * Moves an owner's offset in response to values packed as two floats in one Long, reading only the
 * low float. The absorb methods set the offset state to a target and return the distance moved,
 * while the suspend methods pass the velocity to owner.settle with the decay function.
 */
package unnamed

class FlingScrollSpec(
    val owner: FlingOwner,
    val decayFunction: DecayFunction
) : ScrollSpec {
    override fun absorbFlingVelocity(consumed: Long, source: Int, available: Long): Long {
        val flung = java.lang.Float.intBitsToFloat((available and 0xFFFFFFFFL).toInt())
        // Only source 1 with a nonzero amount is absorbed; anything else returns 0L, which is two
        // zero floats.
        if (source == 1 && flung != 0.0f) {
            val mostLeftOffset = owner.offset
            val newOffset = mostLeftOffset.targetFor(flung)
            val delta = newOffset - mostLeftOffset.current()
            ((mostLeftOffset.state as OffsetValue)).update(newOffset)
            return packFloatToLong(delta)
        }
        return 0L
    }

    fun packFloatToLong(value: Float): Long {
        // The raw bits of 0.0f are all zero, so the high half is always zero and only the low half
        // carries the value.
        val high = java.lang.Float.floatToRawIntBits(0.0f).toLong() shl 32
        val low = java.lang.Float.floatToRawIntBits(value).toLong() and 0xFFFFFFFFL
        return high or low
    }

    override suspend fun fling(consumed: Long, available: Long): LongResult {
        val velocity = LongResult.low(available)
        val remainingVelocity = owner.settle(decayFunction, velocity)
        return LongResult(BitmapUtils.pack(LongResult.high(consumed), remainingVelocity))
    }

    override fun absorbPreFlingVelocity(source: Int, available: Long): Long {
        val flung = java.lang.Float.intBitsToFloat((available and 0xFFFFFFFFL).toInt())
        // Only negative amounts are absorbed here, so -12f moves the offset while 12f returns 0L.
        if (flung < 0.0f && source == 1) {
            val mostLeftOffset = owner.offset
            val newOffset = mostLeftOffset.targetFor(flung)
            val delta = newOffset - mostLeftOffset.current()
            ((mostLeftOffset.state as OffsetValue)).update(newOffset)
            return packFloatToLong(delta)
        }
        return 0L
    }

    override suspend fun flingRemaining(available: Long): LongResult {
        val flung = LongResult.low(available)
        val currentOffset = owner.offset.current()
        val maxScroll = owner.offset.bounds().edge()
        // Settles only for a negative amount while the offset is past the bounds edge, then
        // reports all of available as consumed.
        return LongResult(if (flung < 0.0f && currentOffset > maxScroll) {
            owner.settle(decayFunction, flung)
            available
        } else 0L)
    }
}
