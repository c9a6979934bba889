package unnamed

import android.content.ClipData
import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.foundation.border

/**
 * Static helpers the minifier folded into one holder: Compose animation specs (the int "mask" arguments are the
 * default-argument masks of the minified calls: a set bit leaves that argument at its default) and rectangles
 * from packed offsets and sizes, and sharing the reading footprint poster.
 */
object PlatformUtils {
    /** The profile's and login sheet's button labels, folded in here by the minifier (ActionButtonRenderer's, see ButtonLabels). */
    @JvmField val loginLabel = ButtonLabels.openLogin
    @JvmField val registerLabel = ButtonLabels.registerWeb
    @JvmField val openLinkLabel = ButtonLabels.openRegisterLink
    @JvmField val forgotPasswordLabel = ButtonLabels.forgotPassword

    /** foundation's FlowRow: modifier, arrangements, item alignment, max items and lines, content; composer, changed, mask. */
    @JvmStatic
    fun flowRow(modifier: androidx.compose.ui.Modifier?, horizontal: androidx.compose.foundation.layout.Arrangement.Horizontal,
        vertical: androidx.compose.foundation.layout.Arrangement.Vertical, alignment: androidx.compose.ui.Alignment.Vertical,
        maxItems: Int, maxLines: Int, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        BlockWidgets.flowRow(if (defaults and 1 != 0) null else modifier, horizontal, vertical, alignment, content, composer)

    /** Shape.createOutline for a packed size. */
    @JvmStatic
    fun createOutline(shape: androidx.compose.ui.graphics.Shape, size: Long, layoutDirection: androidx.compose.ui.unit.LayoutDirection,
        density: androidx.compose.ui.unit.Density): androidx.compose.ui.graphics.Outline = shape.createOutline(Size(size), layoutDirection, density)

    /** Path.translate by a packed offset. */
    @JvmStatic
    fun translate(path: androidx.compose.ui.graphics.Path, offset: Long) = path.translate(Offset(offset))

    /** Repeats the animation forever, restarting unless a repeat mode is given (bit 1 of the mask). */
    @JvmStatic
    fun <T> repeating(animation: DurationBasedAnimationSpec<T>, repeatMode: RepeatMode?, mask: Int): InfiniteRepeatableSpec<T> =
        infiniteRepeatable(animation, if (mask and 2 != 0 || repeatMode == null) RepeatMode.Restart else repeatMode)

    /** A tween of the duration with the easing; bit 1 of the mask leaves the delay at 0. */
    @JvmStatic
    fun <T> tween(durationMillis: Int, mask: Int, easing: Easing): TweenSpec<T> =
        androidx.compose.animation.core.tween(durationMillis, 0, easing)

    /** Keyframes built by the given block. */
    @JvmStatic
    fun <T> keyframes(init: (KeyframesSpec.KeyframesSpecConfig<T>) -> Any?): KeyframesSpec<T> =
        androidx.compose.animation.core.keyframes { init(this) }

    /** The rectangle at the packed offset with the packed size. */
    @JvmStatic
    fun toOffset(offset: Long, size: Long): Rect = Rect(Offset(offset), Size(size))

    @JvmStatic
    fun rectOf(offset: Long, size: Long): Rect = Rect(Offset(offset), Size(size))

    /** The rectangle's packed top-left offset (Rect.topLeft; its getter has a name Java cannot call). */
    @JvmStatic
    fun topLeft(rect: Rect): Long = rect.topLeft.packedValue

    /** The rectangle's packed size (Rect.size). */
    @JvmStatic
    fun size(rect: Rect): Long = rect.size.packedValue

    /**
     * Shares the reading footprint poster (WidgetUpdateTask calls it): ReadingReportRenderer draws [stats] and [count]
     * into a PNG in cacheDir/artbook_share on the IO dispatcher, which a chooser offers through the app's FileProvider.
     */
    @JvmStatic
    suspend fun sharePosterImage(context: Context, stats: FootprintStats, count: Int) {
        val file = withContext(Dispatchers.IO, ReadingReportRenderer(context, stats, count, null) as suspend CoroutineScope.() -> File)
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        val send = Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        send.clipData = ClipData.newRawUri("", uri)
        MiscKt.tryStartActivity(context, Intent.createChooser(send, null))
    }

    /** A hairline border in the theme's outline variant colour around a shape (the custom clean row's cover box). */
    @JvmStatic
    fun applyShape(modifier: androidx.compose.ui.Modifier, shape: androidx.compose.ui.graphics.Shape, composer: androidx.compose.runtime.Composer) =
        modifier.border(androidx.compose.ui.unit.Dp(0.5f), androidx.compose.ui.graphics.Color(AppLogger.colors(composer).outlineVariant.toULong()), shape)
}
