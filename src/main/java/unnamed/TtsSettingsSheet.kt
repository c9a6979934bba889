package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The read-aloud settings sheet's content (ScreenContentLambda 1, in the sheet's column): its title and the entry that
 * opens the read-aloud settings (the action). The modifier and the third argument are defaulted by its one call.
 */
object TtsSettingsSheet {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun content(onOpenSettings: Action, modifier: Modifier?, title: String?, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            Column((modifier ?: Modifier).padding(16.dp)) {
                Text(title ?: "朗读设置", style = MaterialTheme.typography.titleMedium)
                TextButton({ onOpenSettings.invoke() }) { Text("打开朗读设置") }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
