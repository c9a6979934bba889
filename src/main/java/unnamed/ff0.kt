package unnamed

import kotlinx.coroutines.CoroutineScope

/** The app's merged suspend effect class (minified name). Kind 14, a text cursor's effect: the cursor shows and blinks (d71). */
class ff0(private val cursor: d71, unused: Any?, private val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = cursor.snapToVisibleAndAnimate()
}
