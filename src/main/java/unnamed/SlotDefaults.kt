package unnamed

import androidx.compose.runtime.Composer

/** Minified holder: the composer's empty slot marker (Composer.Empty). */
object SlotDefaults {
    @JvmField val empty: Any = Composer.Empty
}
