package unnamed;

import androidx.compose.material3.SnackbarHostState;

/** The main screen's snackbar host state (material3 SnackbarHostState), remembered by MainScreenContent. */
public final class SnackbarController {
    public final SnackbarHostState hostState = new SnackbarHostState();
}
