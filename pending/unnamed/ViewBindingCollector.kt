/*
 * Binds a View to a scope whose coroutine context comes from delegate, and runs a session block
 * that receives this scope and shares pendingCallback.
 */
package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

/**
 * Scope bound to [view] whose coroutine context is taken from [delegate].
 */
internal class ViewBindingCollector(
    val view: View,
    val coroutineScope: ChangeCallback,
    val delegate: CoroutineScope,
) : CoroutineScope by delegate {
    val pendingCallback = AtomicReference<(() -> Unit)?>(null)

    /**
     * Declared to return Nothing, so it can only end by throwing, cancellation included.
     */
    suspend fun bindAndCollect(request: SessionRequest): Nothing =
        runScoped(
            SessionSwapBlock(
                TaggedFunction(request, this, 5),
                pendingCallback,
                TaggedSuspendLambda(this, null, 2),
                null,
            ),
        )
}
