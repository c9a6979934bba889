package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The app's merged suspend effect class (minified name). Kind 4, a snackbar's scale effect (material3 SnackbarHost's
 * animatedScale): stateUpdateAnimate animates the scale to 1 when its item is the current one, else to 0.8.
 */
class t9(private val kind: Byte, unused: Any?, private val scale: lm, private val spec: ky1, private val visible: Boolean) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        stateUpdateAnimate(visible, scale.animatable, spec)
    }
}
