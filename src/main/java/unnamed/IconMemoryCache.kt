package unnamed

import android.graphics.Bitmap
import android.util.LruCache

/** loadCovers' (CoverWidgetCoroutine.kt) memory cache of bitmaps by key: Android's LruCache. */
typealias IconMemoryCache = LruCache<String, Bitmap>
