package unnamed

import androidx.compose.ui.Alignment

/** Minified holder: Alignment values under their obfuscated names (b TopStart, l CenterVertically, n Start). */
object tb2 {
    @JvmField val b: Alignment = Alignment.TopStart
    @JvmField val l: w80 = object : w80, Alignment.Vertical by Alignment.CenterVertically {}
    @JvmField val n: v80 = object : v80, Alignment.Horizontal by Alignment.Start {}
    @JvmField val j: x80 = object : x80, Alignment by Alignment.TopEnd {}
}
