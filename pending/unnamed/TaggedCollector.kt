package unnamed

import android.os.Build
import android.view.View

/**
 * Collector whose behaviour is selected by [tag]; [payload] is the object that receives the
 * emitted values.
 */
internal class TaggedCollector(
    private val payload: Any?,
    private val tag: Byte,
) : EmissionCollector<Any?> {
    suspend fun prepareIfNotReady() {
        val controller = payload as ReadyController
        if (controller.stateHolder.current() !is ReadyState) {
            controller.prepare(true)
        }
    }

    suspend fun dispatch(item: WorkItem) {
        val engine = (payload as EngineHolder).engine.value as Engine
        CoroutineBuilders.withContext(engine.context, EngineTask(engine, item, null, 0))
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // The tag never changes after construction. Payload and value must have the types its
        // branch casts to, or a ClassCastException is thrown.
        when (tag.toInt()) {
            0 -> {
                val owner = payload as ViewOwner
                // Below API 34 this branch does nothing. The emitted value is never read here.
                if (Build.VERSION.SDK_INT >= 34) {
                    ViewApi34.configure(owner.host(), owner.view as View)
                }
            }

            1 -> dispatch(value as WorkItem)

            2 -> {
                val event = value as ChangeEvent
                (payload as AnimatedValue).jumpTo(FloatMapping.map(event.progress))
            }

            // The emitted value is ignored. prepare runs only while the state is not ReadyState,
            // so repeated emissions after that have no effect.
            3 -> prepareIfNotReady()

            4 -> {
                val pair = value as Pair<*, *>
                // toInt truncates, so 2.9 becomes 2.
                val x = (pair.first as Number).toInt()
                val y = (pair.second as Number).toInt()
                (payload as (Int, Int) -> Unit).invoke(x, y)
            }

            5 -> (payload as MutableValue<Any?>).value = value

            6 ->
                with(payload as ValueScopeDelegate) {
                    target.setFloat((value as Number).toFloat())
                }

            7 ->
                with(payload as PageSource) {
                    stateSink.accept(value as NetworkState)
                }

            8 -> {
                val interaction = value as UiInteraction
                val counter = payload as ActiveCounter
                // Starts add one and ends or cancels subtract one. Other interaction types leave
                // the counter unchanged.
                if (interaction is PressStart || interaction is HoverEnter) {
                    adjustCount(counter, 1)
                } else if (interaction is PressRelease || interaction is HoverExit || interaction is PressCancel) {
                    adjustCount(counter, -1)
                }
            }

            else -> {
                // Any tag other than 0 to 8 lands here.
                val snapshot = value as StateSnapshot
                val renderer = payload as Renderer
                renderer.latest = snapshot
                // The flag is cleared before reset, so one request causes exactly one reset before
                // the render. latest is already updated by then.
                if (renderer.pendingReset) {
                    renderer.pendingReset = false
                    renderer.reset()
                }
                renderer.render(snapshot.state.value, UpdateKind.GENERAL)
            }
        }
    }
}
