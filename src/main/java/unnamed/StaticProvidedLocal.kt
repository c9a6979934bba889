package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** Minified holder: the runtime's staticCompositionLocalOf. */
fun StaticProvidedLocal(defaultFactory: () -> Any?): ProvidableCompositionLocal<Any?> =
    staticCompositionLocalOf(defaultFactory)
