/*
 * Suspends a coroutine until the next frame and returns what onFrame computes from the frame time
 * in nanoseconds; kind is fixed by the constructor used and decides how source and helper are
 * cast.
 */
package unnamed

import android.view.Choreographer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Frame clock that waits for frames from a [Choreographer] (kind 0), from a frame ticker (kind 1),
 * or from another clock once its latch has opened (kind 2).
 */
class ChoreographerFrameClock : CoroutineContext.Element {
  val kind: Byte

  val source: Any

  val helper: Any

  constructor(ticker: FrameTicker) {
    kind = 1
    source = ticker
    helper = FrameScheduler(0)
  }

  constructor(clock: ChoreographerFrameClock) {
    kind = 2
    source = clock
    helper = FrameLatch()
  }

  constructor(choreographer: Choreographer, dispatcher: FrameDispatcher) {
    kind = 0
    source = choreographer
    helper = dispatcher
  }

  suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R =
    when (kind.toInt()) {
      0 -> {
        val dispatcher = helper as FrameDispatcher
        // runCatching makes an exception from onFrame resume the waiting caller as a failure
        // instead of escaping on the Choreographer thread.
        suspendCancellableCoroutine { continuation ->
          val callback = Choreographer.FrameCallback { frameTimeNanos ->
            continuation.resumeWith(runCatching { onFrame(frameTimeNanos) })
          }
          // When the dispatcher drives this same Choreographer, callbacks are batched into its
          // list, and frameScheduled under the lock makes sure only one dispatchCallback is posted
          // per frame.
          if (dispatcher.choreographer == source as Choreographer) {
            // Let the dispatcher run the callback with its own frame dispatch.
            synchronized(dispatcher.lock) {
              dispatcher.frameCallbacks.add(callback)
              if (!dispatcher.frameScheduled) {
                dispatcher.frameScheduled = true
                dispatcher.choreographer.postFrameCallback(dispatcher.dispatchCallback)
              }
            }
            // Removing the callback under the same lock keeps a cancelled waiter out of the next
            // batch.
            continuation.invokeOnCancellation {
              synchronized(dispatcher.lock) {
                dispatcher.frameCallbacks.remove(callback)
              }
            }
          } else {
            (source as Choreographer).postFrameCallback(callback)
            // Cancelling before the frame unposts the callback, so onFrame never runs for a
            // cancelled caller.
            continuation.invokeOnCancellation { (source as Choreographer).removeFrameCallback(callback) }
          }
        }
      }
      1 -> suspendCancellableCoroutine { continuation ->
        val scheduler = helper as FrameScheduler
        val request = FrameRequest()
        request.continuation = continuation
        request.onFrame = onFrame
        val handle = scheduler.schedule(request, source as FrameTicker)
        // Cancelling the scheduler handle drops the request if the caller is cancelled before its
        // frame arrives.
        continuation.invokeOnCancellation { handle.cancel() }
      }
      else -> {
        (helper as FrameLatch).await()
        (source as ChoreographerFrameClock).withFrameNanos(onFrame)
      }
    }

  /**
   * Returning this key lets the clock be looked up from a coroutine context under it.
   */
  override val key: CoroutineContext.Key<*>
    get() = AppHelper.frameClockKey
}
