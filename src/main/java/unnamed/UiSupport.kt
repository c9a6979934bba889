package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import org.dalvalor.wenku8.R

/**
 * Merged holder (minified): foundation's Modifier.clickable with its interaction source, indication, label and role
 * (RoleValue), and the reader's paper texture cache that ReaderPageComposer.rememberPaperTexture fills: the chosen
 * texture resource, its decoded bitmap and the page-edge image, shared by all pages and guarded by [textureLock].
 */
object UiSupport {
    @JvmField val textureLock = Any()
    @JvmField var textureIndex: Int? = null
    /** The three paper textures one of which is picked per process (placeholder tiles in res/drawable). */
    @JvmField val textureIds = intArrayOf(R.drawable.reader_bg_paper_1, R.drawable.reader_bg_paper_2, R.drawable.reader_bg_paper_3)
    @JvmField var textureBitmap: Bitmap? = null
    @JvmField var edgeLoaded = false
    @JvmField var edgeImage: ImageHandle? = null

    /** Bit 2 of [defaults] leaves [enabled] at its default, true. */
    @JvmStatic
    fun clickable(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        onClickLabel: String?, role: RoleValue?, onClick: Function0<*>, defaults: Int,
    ): Modifier = modifier.clickable(
        interactionSource, indication, if (defaults and 4 != 0) true else enabled, onClickLabel,
        role?.let { roles[it.value] }, { onClick.invoke() },
    )

    private val roles = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image,
        Role.DropdownList, Role.ValuePicker, Role.Carousel)
}
