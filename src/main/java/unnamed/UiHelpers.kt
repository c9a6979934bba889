package unnamed

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag

/** Merged holder (minified): Modifier.aspectRatio and testTag, and the shelf card's placeholder cover icon (a book). */
object UiHelpers {
    @JvmStatic fun aspectRatio(modifier: Modifier, ratio: Float, matchHeightConstraintsFirst: Boolean): Modifier =
        modifier.aspectRatio(ratio, matchHeightConstraintsFirst)

    @JvmStatic fun testTag(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)

    @JvmStatic fun placeholderIcon(): ImageVector = IconLibrary.book

    /** The test tag prefix + index (ProgressReleaser.withIndexedTag under another name; an artbook thumbnail's). */
    @JvmStatic fun tagged(prefix: String, index: Int, modifier: Modifier): Modifier = ProgressReleaser.withIndexedTag(prefix, index, modifier)
}
