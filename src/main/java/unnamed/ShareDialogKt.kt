package unnamed

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Minified holder: the share icon MenuActionLambda's case 8 draws (changed word first, then the composer; a placeholder icon). */
object ShareDialogKt {
    @Suppress("UNCHECKED_CAST")
    fun show(changed: Int, composer: Composer) {
        val body: @Composable () -> Unit = { Icon(IconLibrary.placeholder, null) }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
