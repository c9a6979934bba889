package unnamed

import kotlinx.coroutines.sync.withLock

/**
 * Update entry point that is only valid while initialization is still running:
 * updates are serialized on [a], the transform is applied to the current value
 * in [c], and a changed value is written through [d] before it replaces it.
 */
class ea1(
    @JvmField
    val a: yg3,
    @JvmField
    val b: qi4,
    @JvmField
    val c: ui4,
    @JvmField
    val d: db1,
) {
    suspend fun a(t: v91): Any? =
        a.withLock {
            // This is checked inside the lock, so it runs only after earlier updates have
            // finished.
            if (b.a) {
                throw IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.")
            }
            val newData = t.invoke(c.a)
            // An unchanged result skips the write. A changed one goes through d before c is
            // replaced, so c is updated only if that write returns.
            if (newData != c.a) {
                d.i(newData, false)
                c.a = newData
            }
            c.a
        }
}
