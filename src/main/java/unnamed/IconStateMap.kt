package unnamed

import android.graphics.Bitmap

/** The map loadCovers (CoverWidgetCoroutine.kt) fills with every bitmap it has, by key. */
typealias IconStateMap = MutableMap<String, Bitmap>
