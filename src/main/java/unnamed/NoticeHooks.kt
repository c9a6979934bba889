package unnamed

import java.util.concurrent.CopyOnWriteArrayList

/** The registry DispatchingSuspendLambda (case 0) touches before it publishes a notice; nothing registers yet. */
object NoticeHooks {
    val hooks: MutableList<() -> Unit> = CopyOnWriteArrayList()
}
