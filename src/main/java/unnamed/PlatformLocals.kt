package unnamed

import androidx.compose.ui.platform.LocalContext

/** Minified holder: Compose UI's LocalContext. */
object PlatformLocals {
    @JvmField val localContext = LocalContext
}
