package unnamed

/** A text range (TextRange: start in the high 32 bits, end in the low 32) under its minified name, boxed. */
data class zp5(@JvmField val packed: Long) {
    companion object {
        /** Whether the range is collapsed (start equals end). */
        @JvmStatic fun c(packed: Long): Boolean = (packed shr 32).toInt() == packed.toInt()
    }
}
