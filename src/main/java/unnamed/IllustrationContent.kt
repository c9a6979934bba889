package unnamed

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.unit.Density

/**
 * renderIllustration's content inside its BoxWithConstraints: the first commit's ReaderInlineImageContent (the
 * picture fitted to its ratio in the box, its tap with a haptic tick, the lightbox button), given the box's maximum
 * size in pixels; a ratio measured once the picture loads is kept for the path (AspectRatios).
 */
class IllustrationContent(
    ratio: Float?, density: Density, hasPath: Boolean, private val path: String, index: Int, haptics: HapticFeedback,
    currentClick: MutableState<*>, style: PageStyle, alpha: Float, shape: Shape, openLabel: String,
    private val measuredRatio: MutableState<*>, currentLongPress: MutableState<*>,
) : ComposeFunction3 {
    private val content = ReaderInlineImageContent(
        ratio, density, hasPath, path, index,
        ClickHandler { haptics.performHapticFeedback(HapticFeedbackType.TextHandleMove) }, currentClick, style, alpha,
        shape as? es4 ?: es4(shape), openLabel, measuredRatio, currentLongPress,
    )

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val constraints = (scope as BoxWithConstraintsScope).constraints
        AspectRatios.remember(path, measuredRatio.value as? Float)
        return content.invoke(PackedSize(constraints.maxWidth.toFloat(), constraints.maxHeight.toFloat()), composer as Composer, changed)
    }
}
