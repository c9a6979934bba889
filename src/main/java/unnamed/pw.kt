package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * A snackbar's fade effect (material3 SnackbarHost's animatedOpacity) under its minified name: animates the alpha to 1
 * when its item is the current one, else to 0, then calls onFinished.
 */
class pw(
    private val alpha: lm, private val visible: Boolean, private val spec: ky1, private val onFinished: () -> Unit, unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        alpha.animatable.animateTo(if (visible) 1f else 0f, spec)
        onFinished()
    }
}
