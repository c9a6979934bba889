/*
 * Runs one of three suspend bodies picked by the byte kind, and each body reads its inputs from
 * the target, payload, owner and index fields. Kind 0 collects the SourceFlow at index into a
 * CollectLambda and then decrements a shared AtomicInteger; when the count reaches zero it
 * completes the shared Completable, whether collect returned or threw. Kind 1 launches index
 * coroutines built from l52 and waits for all of them with joinAll. Any other kind calls nu0.a
 * once with values taken from an su0, a Bundle and a String. invoke always builds a fresh copy
 * through create and then runs invokeSuspend on that copy.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import ads_mobile_sdk.l52
import ads_mobile_sdk.nu0
import ads_mobile_sdk.p52
import ads_mobile_sdk.su0
import android.os.Bundle
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class ParallelCollectJob : SuspendLambda, SuspendFunction2 {
    /**
     * Set right before the suspending call. A later invokeSuspend on the same instance then takes
     * the resume path, which only checks the result, instead of starting the work a second time.
     */
    @JvmField
    var started = false
    @JvmField
    val kind: Byte
    /**
     * Holds the AtomicInteger countdown for kind 0, the ListHolder for kind 1 and a Bundle
     * otherwise. The owner field is likewise the Completable, the p52 or a String.
     */
    @JvmField
    val payload: Any?
    @JvmField
    val index: Int
    @JvmField
    val owner: Any?
    @JvmField
    var target: Any? = null

    constructor(target: Any?, index: Int, payload: Any?, owner: Any?, completion: Continuation<*>?, kind: Byte) :
        super(2, completion as Continuation<Any?>?) {
        this.kind = kind
        this.target = target
        this.index = index
        this.payload = payload
        this.owner = owner
    }

    /**
     * Kind 1 leaves target unset here. create fills it with the EmitScope passed as value, and
     * invokeSuspend casts it back.
     */
    constructor(index: Int, owner: p52, holder: ListHolder, completion: Continuation<*>?) : super(2, completion as Continuation<Any?>?) {
        kind = 1
        payload = holder
        this.index = index
        this.owner = owner
    }

    /**
     * Only kind 1 uses value; kinds 0 and 2 carry their own target over. Any kind other than 0 or
     * 1 is rebuilt as kind 2. The copies share the same counter, holder and owner references.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val kind = this.kind
        val owner = this.owner
        val payload = this.payload
        when (kind.toInt()) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val flows = this.target as Array<SourceFlow>
                val remaining = payload as AtomicInteger
                val done = owner as Completable
                return ParallelCollectJob(flows, index, remaining, done, completion, 0)
            }
            1 -> {
                val holder = payload as ListHolder
                val job = ParallelCollectJob(index, owner as p52, holder, completion)
                job.target = value
                return job
            }
            else -> {
                val source = this.target as su0
                val bundle = payload as Bundle
                val s = owner as String
                return ParallelCollectJob(source, index, bundle, s, completion, 2)
            }
        }
    }

    /**
     * Kind 1 expects an EmitScope as p1, and the other kinds expect a CoroutineScope; a wrong type
     * fails at this cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        return when (kind.toInt()) {
            0 -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as ParallelCollectJob).invokeSuspend(unit)
            1 -> (create(p1 as EmitScope, p2 as Continuation<*>) as ParallelCollectJob).invokeSuspend(unit)
            else -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as ParallelCollectJob).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        val owner = this.owner
        val index = this.index
        val suspended = COROUTINE_SUSPENDED
        val unit = Unit
        val payload = this.payload
        when (kind.toInt()) {
            0 -> {
                val remaining = payload as AtomicInteger
                val done = owner as Completable
                val started = this.started
                if (started) {
                    if (!started) {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        // A failed resume still counts this collector as done, so the Completable
                        // is not left waiting. For example, if remaining is 1 here, it drops to 0
                        // and done completes before the error is rethrown.
                        if (remaining.decrementAndGet() == 0) {
                            done.complete(null)
                        }
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    try {
                        @Suppress("UNCHECKED_CAST")
                        val flow = (this.target as Array<SourceFlow>)[index]
                        val collector = CollectLambda(done, index, 0)
                        this.started = true
                        if (flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        // A collect that throws before suspending is counted down in the same way.
                        if (remaining.decrementAndGet() == 0) {
                            done.complete(null)
                        }
                        throw e
                    }
                }
                // 最后一个结束的收集者完成 done
                if (remaining.decrementAndGet() == 0) {
                    done.complete(null)
                }
                return unit
            }
            1 -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = this.target as EmitScope
                    // size is read once and handed to every launch along with i. index sets how
                    // many coroutines start: index 3 starts them with i = 0, 1 and 2, and index 0
                    // starts none.
                    val size = (payload as ListHolder).items.size
                    val jobs = ArrayList<Any?>()
                    for (i in 0 until index) {
                        val sdk = owner as p52
                        jobs.add(CoroutineBuilders.launch(sdk.t, null, null, l52(sdk, i, size, payload as ListHolder, scope, null), 3))
                    }
                    this.started = true
                    // This lambda resumes only after joinAll returns for every launched job.
                    if (JobUtils.joinAll(jobs, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            else -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // nu0.a takes no continuation, so this branch does all its work in the first
                    // invokeSuspend call and returns Unit.
                    val sdk = (this.target as su0).a
                    val bundle = payload as Bundle
                    val s = owner as String
                    this.started = true
                    nu0.a(sdk, index, bundle, s)
                    if (unit === suspended) {
                        return suspended
                    }
                }
                return unit
            }
        }
    }
}
