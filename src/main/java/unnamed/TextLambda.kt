package unnamed

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer

/** The previous (kind 10) or next (kind 11) button's chevron, described by the button's label. */
class TextLambda(@JvmField val label: String, @JvmField val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = SpineTrack.invokeComposable(composer) {
        Icon(if (kind.toInt() == 10) IconLibrary.chevronLeft else IconLibrary.chevronRight, label)
    }
}
