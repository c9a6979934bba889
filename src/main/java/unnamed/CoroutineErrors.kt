package unnamed

import android.view.View
import android.view.autofill.AutofillId
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection

/**
 * The alignment function of a spaced arrangement (Compose's Arrangement.spacedBy): given the free space and the
 * layout direction it returns the offset of the group, at the start as a spaced arrangement without alignment places
 * it. Its companion holds the throw helpers of several libraries: each throws at once with the given message.
 */
class CoroutineErrors(@JvmField val kind: Byte) : Function2<Int, LayoutDirection, Int> {

    override fun invoke(size: Int, layoutDirection: LayoutDirection): Int =
        Alignment.Start.align(0, size, layoutDirection)

    companion object {
        @JvmStatic
        fun fail(message: String): Nothing = throw IllegalStateException(message)

        @JvmStatic
        fun check(message: String): Nothing = throw IllegalStateException(message)

        @JvmStatic
        fun illegalState(message: String): Nothing = throw IllegalStateException(message)

        @JvmStatic
        fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)

        @JvmStatic
        fun reportIllegalState(message: String): Nothing = throw IllegalStateException(message)

        @JvmStatic
        fun raise(message: String): Nothing = throw IllegalStateException(message)

        @JvmStatic
        fun report(message: String): Nothing = throw IllegalStateException(message)

        @JvmStatic
        fun require(message: String): Nothing = throw IllegalArgumentException(message)

        @JvmStatic
        fun requireFailed(message: String): Nothing = throw IllegalArgumentException(message)

        @JvmStatic
        fun argumentError(message: String): Nothing = throw IllegalArgumentException(message)

        @JvmStatic
        fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

        /** The autofill id of the given view. */
        @JvmStatic
        fun autofillIdOf(view: Any?): AutofillId? = (view as View).autofillId
    }
}
