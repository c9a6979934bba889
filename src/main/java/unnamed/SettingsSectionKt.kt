package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp

/**
 * Minified holder: material3 Icon (AtKt.drawIcon) under the name ComposeLambda calls it by: a built icon (ug2), content
 * description, modifier, packed tint, the composer, the changed word and the default mask (bit 2 modifier, bit 3 tint).
 */
object SettingsSectionKt {
    @JvmStatic
    fun settingsSection(icon: ug2, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        AtKt.drawIcon(icon.vector, contentDescription, modifier, tint, composer, changed, defaults)

    /** material3 Icon of a vector (ActionButtonRenderer's and ActionLabelLambda's labels): same parameters as settingsSection. */
    @JvmStatic
    fun icon(icon: androidx.compose.ui.graphics.vector.ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long,
        composer: Composer, changed: Int, defaults: Int) = AtKt.drawIcon(icon, contentDescription, modifier, tint, composer, changed, defaults)

    /**
     * An icon and its label in a row (VectorIconContent kinds 3 and 4): icon, label, modifier (mask bit 2) and a packed
     * background color (bit 3).
     */
    @JvmStatic
    fun render(icon: androidx.compose.ui.graphics.vector.ImageVector, label: String, modifier: Modifier?, background: Long,
        composer: Composer, changed: Int, defaults: Int) {
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            var rowModifier = if (defaults and 4 == 0 && modifier != null) modifier else Modifier
            if (defaults and 8 == 0) rowModifier = rowModifier.background(androidx.compose.ui.graphics.Color(background.toULong()))
            androidx.compose.foundation.layout.Row(rowModifier, verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                androidx.compose.material3.Icon(icon, null, Modifier.size(18.dp))
                androidx.compose.foundation.layout.Spacer(Modifier.width(6.dp))
                androidx.compose.material3.Text(label)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** The same Icon under the name CleanBookLambda calls. */
    @JvmStatic
    fun icon(icon: ug2, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        settingsSection(icon, contentDescription, modifier, tint, composer, changed, defaults)

    /** The same Icon for an ImageVector or a built icon (ug2): MenuActionLambda's icon cases. */
    @JvmStatic
    fun drawSection(icon: Any, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        AtKt.drawIcon((icon as? ug2)?.vector ?: icon as androidx.compose.ui.graphics.vector.ImageVector, contentDescription, modifier, tint,
            composer, changed, defaults)
}
