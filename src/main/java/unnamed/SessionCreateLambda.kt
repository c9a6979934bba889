/*
 * Creates a reading-session row inside a database transaction as a two-argument suspend lambda.
 * invokeSuspend builds a ReadingSession for target.id and itemId with id 0 and a count of at least
 * 1. It hands the session and the DAO to DaoTransaction, which RuntimeHelpers.runInTransaction
 * runs with this lambda as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import org.dalvalor.wenku8.data.local.db.Wenku8Database
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class SessionCreateLambda(
    @JvmField val database: Wenku8Database,
    @JvmField val target: ReadingTarget,
    @JvmField val itemId: Int,
    @JvmField val timestamp: Long,
    @JvmField val count: Int,
    @JvmField val offset: Int,
    continuation: Continuation<*>?,
) : SuspendLambda(2, continuation as Continuation<Any?>?), SuspendFunction2 {
    @JvmField
    var started: Boolean = false

    /**
     * Returns a copy with the same fields bound to the new completion; invoke starts that copy,
     * not this instance.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val count = this.count
        val offset = this.offset
        return SessionCreateLambda(database, target, itemId, timestamp, count, offset, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as CoroutineScope, completion as Continuation<*>) as SessionCreateLambda).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(boxed: Result<Any?>): Any? {
        val result = boxed.value
        val wasStarted = started
        if (wasStarted) {
            if (wasStarted) {
                RuntimeHelpers.throwOnFailure(result)
                // On resume the transaction's result is returned unchanged, once any failure has
                // been rethrown.
                return result
            }
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        RuntimeHelpers.throwOnFailure(result)
        val dao = database.readingSessionDao()
        val targetId = target.id
        // A count below 1 is stored as 1, so 0 or -3 become 1 while 5 stays 5.
        val clampedCount = if (count < 1) 1 else count
        val session = ReadingSession(0L, targetId, itemId, timestamp, clampedCount, offset)
        // started is set before the transaction runs, so a suspended transaction resumes into the
        // branch above.
        started = true
        val outcome =
            RuntimeHelpers.runInTransaction(this, dao.database, false, true, DaoTransaction(dao, session, 23))
        val suspended = COROUTINE_SUSPENDED
        if (outcome === suspended) {
            return suspended
        }
        return outcome
    }
}
