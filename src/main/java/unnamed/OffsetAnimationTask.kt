package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Animates [animator] to the packed offset [target] (CollectorWrapper case 7); [kind] and the continuation are unused. */
class OffsetAnimationTask(
    private val kind: Int,
    private val target: Long,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val animator: Animatable<Offset, AnimationVector2D>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        animator.animateTo(Offset(Float.fromBits((target shr 32).toInt()), Float.fromBits(target.toInt())))
    }
}
