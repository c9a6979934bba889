package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * The composables the button labels call that no file of the first commit contains, written from their calls:
 * the icon and label button (StreamUtils.render), the small progress indicator (ContextChecks.draw), the snackbar
 * (ResizeUtils.display) and the floating action button (ColorConverter.drawFab).
 */
object ButtonParts {
    @Suppress("UNCHECKED_CAST")
    private fun emit(composer: Composer, body: @Composable () -> Unit) = (body as (Composer, Int) -> Unit).invoke(composer, 0)

    @JvmStatic
    fun iconLabelButton(icon: ImageVector, label: String, enabled: Boolean, onClick: Action, modifier: Modifier, composer: Composer) = emit(composer) {
        TextButton({ onClick.invoke() }, modifier, enabled) {
            Icon(icon, null, Modifier.size(18.dp))
            Spacer(Modifier.width(6.dp))
            Text(label)
        }
    }

    @JvmStatic
    fun progress(composer: Composer) = emit(composer) { CircularProgressIndicator() }

    @JvmStatic
    fun snackbar(data: SnackbarData, modifier: Modifier, composer: Composer) = emit(composer) { Snackbar(data, modifier) }

    @JvmStatic
    fun fab(icon: FabIcon, modifier: Modifier?, composer: Composer) = emit(composer) {
        FloatingActionButton({}, modifier ?: Modifier) { Icon(PlaceholderIcons.get("Filled.Add"), null) }
    }
}
