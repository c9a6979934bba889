package unnamed

import android.graphics.Bitmap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block loadCovers (CoverWidgetCoroutine.kt) runs on its dispatcher for one request (kind 0; no other
 * first-commit file names it), written from that call site: the source's bitmap for the request.
 */
class CoverFetchCoroutine(val source: IconLoader, val request: IconRequest, completion: Continuation<*>?, val kind: Int) :
    suspend (CoroutineScope) -> Bitmap? {
    override suspend fun invoke(scope: CoroutineScope): Bitmap? = source.load(request)
}
