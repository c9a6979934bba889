package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

/** The settings as they are now (the settings store's flow, starting at [initial]): the root's theme follows them. */
@Composable
fun liveSettings(container: ApiProvider, initial: AppSettings): AppSettings =
    container.getCoroutineContextHolder().settings.collectAsState(initial).value
