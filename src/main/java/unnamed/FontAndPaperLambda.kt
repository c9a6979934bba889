package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * The reader settings list's font and paper item (ReaderSettingsContent2 kind 1): ReaderAssets.kt's FontAndPaperRows
 * over the import error, the font writer, the font import, the paper writer and the background import.
 */
class FontAndPaperLambda(
    @JvmField val settings: AppSettings, @JvmField val error: MutableState<*>, @JvmField val onFont: Action2,
    @JvmField val fontImport: ImportAction, @JvmField val onPaper: Action2, @JvmField val backgroundImport: ImportAction,
) : Function3<Any?, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { FontAndPaperRows(settings, error, onFont, fontImport, onPaper, backgroundImport) }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
