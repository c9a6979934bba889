package unnamed

import androidx.compose.foundation.layout.Arrangement

/** A Column's vertical arrangement under its minified name (Alignments.DEFAULT holds Arrangement.Top). */
class tu(arrangement: Arrangement.Vertical) : Arrangement.Vertical by arrangement
