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

    /** The same Icon under the name CleanBookLambda calls. */
    @JvmStatic
    fun icon(icon: ug2, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        settingsSection(icon, contentDescription, modifier, tint, composer, changed, defaults)
}
