package unnamed

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable

/** The snackbar host's content (UiKit.SNACKBAR_CONTENT): material3 Snackbar of the data. */
val snackbarContent: @Composable (SnackbarData) -> Unit = { data -> Snackbar(data) }
