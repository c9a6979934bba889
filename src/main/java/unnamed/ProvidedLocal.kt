package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/** Minified holder: the runtime's compositionLocalOf with its default factory (the mask of its defaulted policy). */
fun ProvidedLocal(defaultFactory: () -> Any?, defaults: Int): ProvidableCompositionLocal<Any?> =
    compositionLocalOf(defaultFactory = defaultFactory)
