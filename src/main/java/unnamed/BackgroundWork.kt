package unnamed

import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The background work CollectorWrapper case 0 switches by a flag (the minifier's holder; nothing in the first commit
 * queues work into it): [enabled], the tasks waiting and running; [flush] drops the waiting ones once it is off.
 */
object BackgroundWork {
    @JvmField val enabled = AtomicBoolean(false)
    @JvmField val queuedTasks = ConcurrentLinkedQueue<Runnable>()
    @JvmField val runningTasks = ConcurrentLinkedQueue<Runnable>()

    fun flush() {
        queuedTasks.clear()
    }
}
