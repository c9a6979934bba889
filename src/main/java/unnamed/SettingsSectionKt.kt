package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Minified holder: material3 Icon (AtKt.drawIcon) under the name ComposeLambda calls it by: a built icon (ug2), content
 * description, modifier, packed tint, the composer, the changed word and the default mask (bit 2 modifier, bit 3 tint).
 */
object SettingsSectionKt {
    @JvmStatic
    fun settingsSection(icon: ug2, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        AtKt.drawIcon(icon.vector, contentDescription, modifier, tint, composer, changed, defaults)

    /** The same Icon for an ImageVector or a built icon (ug2): MenuActionLambda's icon cases. */
    @JvmStatic
    fun drawSection(icon: Any, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        AtKt.drawIcon((icon as? ug2)?.vector ?: icon as androidx.compose.ui.graphics.vector.ImageVector, contentDescription, modifier, tint,
            composer, changed, defaults)
}
