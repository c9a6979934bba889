package unnamed

import kotlinx.coroutines.CoroutineScope

class SyncTaskLambda(
    val store: Store,
    val controller: Controller,
    val kind: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // kind 0 observes, kind 1 runs one controller task, and any other value runs the composite
        // callback task.
        when (kind.toInt()) {
            0 -> StreamUtils.observe(store, controller)
            1 -> StoreTasks.run(store, ControllerTask(controller))
            else -> {
                val stateCallback = StateCallback(controller, 0)
                val firstAction = StateAction(controller, 0)
                val secondAction = StateAction(controller, 1)
                val stateHandler = StateHandler(controller, 27)
                val wrappedCallback = WrappedCallback(stateCallback, 4)
                val wrappedAction = WrappedAction(firstAction, 27)
                val constantCallback = ConstantCallback(22)
                // All wrappers are built anew on each invocation and share the same controller.
                StoreTasks.run(
                    store,
                    CallbackTask(constantCallback, wrappedCallback, stateHandler, secondAction, wrappedAction)
                )
            }
        }
    }
}
