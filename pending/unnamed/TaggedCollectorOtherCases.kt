// Tags 0-3 and 6-9 of the merged collector TaggedCollector (file-origins: MIXED), kept in pending/ apart from its tags
// 4 (a pair of numbers handed on as two ints) and 5 (a state set to each value), which are in src. Tag 7 (the page's
// network state) hands the value to PageSource.stateSink, a member no file contains (elsewhere in the first commit
// PageSource is DataStore's DataStoreImpl); tags 1 and 3 run an Engine's WorkItem and prepare a ReadyController, types
// no file contains and nothing shows; tags 0, 2, 6, 8 and 9 are library internals under guessed names (the API 34
// view configuration, an animated value's jump, a float target, hover/press interaction counting, a renderer's
// snapshot update).
package unnamed

import android.os.Build
import android.view.View
import kotlinx.coroutines.flow.FlowCollector as EmissionCollector

internal class TaggedCollectorOtherCases(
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
