package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/** The body of a DisposableEffect (Effects.disposableEffect) as the app's effect classes implement it. */
interface EffectBlock : (DisposableEffectScope) -> DisposableEffectResult
