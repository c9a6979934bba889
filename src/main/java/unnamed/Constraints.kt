package unnamed

import androidx.compose.ui.unit.Constraints as LayoutConstraints

/**
 * A layout's constraints as the minified measure lambdas hold them (ScreenContentLambda 2 and its default kind): packed
 * in one long, 16 bits each for the min and max width and height (0xFFFF: unbounded). ImageFactory packs the library's
 * constraints, IndexMapper unpacks them to measure.
 */
class Constraints(@JvmField val value: Long) {
    companion object {
        private const val INFINITE = 0xFFFF

        private fun field(value: Long, index: Int): Int = (value ushr (16 * index) and 0xFFFF).toInt().let { if (it == INFINITE) LayoutConstraints.Infinity else it }

        private fun bits(size: Int): Long = (if (size == LayoutConstraints.Infinity) INFINITE else size.coerceIn(0, INFINITE - 1)).toLong()

        @JvmStatic
        fun pack(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
            bits(minWidth) or (bits(maxWidth) shl 16) or (bits(minHeight) shl 32) or (bits(maxHeight) shl 48)

        @JvmStatic
        fun pack(constraints: LayoutConstraints): Long =
            pack(constraints.minWidth, constraints.maxWidth, constraints.minHeight, constraints.maxHeight)

        @JvmStatic
        fun unpack(value: Long): LayoutConstraints = LayoutConstraints(field(value, 0), field(value, 1), field(value, 2), field(value, 3))

        /** The max width. */
        @JvmStatic
        fun widthOf(value: Long): Int = field(value, 1)

        /** The max height. */
        @JvmStatic
        fun heightOf(value: Long): Int = field(value, 3)

        /** The height within the min and max height (Constraints.constrainHeight). */
        @JvmStatic
        fun constrainHeight(height: Int, value: Long): Int = height.coerceIn(field(value, 2), field(value, 3))

        /** Constraints.copy(minWidth, maxWidth, minHeight, maxHeight); a set bit of the default mask keeps that one. */
        @JvmStatic
        fun copyOf(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, defaults: Int, value: Long): Long =
            pack(if (defaults and 1 != 0) field(value, 0) else minWidth, if (defaults and 2 != 0) field(value, 1) else maxWidth,
                if (defaults and 4 != 0) field(value, 2) else minHeight, if (defaults and 8 != 0) field(value, 3) else maxHeight)
    }
}
