package unnamed

import androidx.compose.foundation.layout.Arrangement

/** A horizontal arrangement under the name ReaderTtsControls types it by (zu.a); Of gives one for a library value. */
interface su : Arrangement.Horizontal {
    class Of(arrangement: Arrangement.Horizontal) : su, Arrangement.Horizontal by arrangement
}
