package unnamed

/**
 * A boxed Size (width and height in px, packed as tz0 reads them): what ReaderInlineImageContent sizes an illustration
 * in, the bounds of the box around it.
 */
data class PackedSize(@JvmField val packed: Long) {
    constructor(width: Float, height: Float) :
        this(java.lang.Float.floatToRawIntBits(width).toLong() shl 32 or (java.lang.Float.floatToRawIntBits(height).toLong() and 0xFFFFFFFFL))
}
