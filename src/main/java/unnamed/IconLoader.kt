package unnamed

import android.graphics.Bitmap

/** A source loadCovers (CoverWidgetCoroutine.kt) fetches a request's bitmap from (through CoverFetchCoroutine); null when it has none. */
fun interface IconLoader {
    suspend fun load(request: IconRequest): Bitmap?
}
