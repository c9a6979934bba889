package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * A snapshot state of the main screen under the name its callers use (MainScreenContent's states): the root
 * (MainRoot) creates them with mutableStateOf and hands them on; StateCell wraps the runtime's own state.
 */
public interface ObservableState extends MutableState {
}
