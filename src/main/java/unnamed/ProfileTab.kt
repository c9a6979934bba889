package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Profile: the login button (ComposeBlockLambda 0) and the reading-preferences entries (ComposeContentLambda 9). */
@Composable
fun ProfileTab(settings: AppSettings, onOpenLogin: () -> Unit, onNavigate: (String) -> Unit, modifier: Modifier) {
    val registerDialog = remember { mutableStateOf(false) }
    val login = remember { ComposeBlockLambda(action(onOpenLogin), "", registerDialog, 0.toByte()) }
    val entries = remember(settings) {
        ComposeContentLambda(settings, themeSummary(settings), { section: String -> onNavigate(section) }, typographySummary(settings), 9.toByte())
    }
    Column(modifier.verticalScroll(rememberScrollState()).padding(16.dp), Arrangement.spacedBy(12.dp)) {
        ComposeIn(this, login)
        ComposeIn(this, entries)
    }
}

private fun themeSummary(settings: AppSettings) = settings.themeMode.name + if (settings.eInkModeEnabled) " · E-Ink" else ""

private fun typographySummary(settings: AppSettings) =
    "${settings.readerFontSizeSp} sp · ${settings.readerLineDistanceDp} / ${settings.readerParagraphDistanceDp} / ${settings.readerPageEdgeDistanceDp} dp"
