// Kinds 1, 2 and 5-9 and the last of the merged suspend lambda SuspendTaskImpl (file-origins: MIXED), kept in pending/
// apart from its app kinds 0 (the login sheet's submit), 3 (the reader font import) and 4 (the legacy SAF import,
// LambdaTask case 5), which are in src. Kind 1 is WorkManager's delegated worker run, 2 a Compose node move, 5
// Compose's Recomposer.runRecomposeAndApplyChanges, 6 Lifecycle's repeatOnLifecycle, 7 foundation's tap gestures
// (library internals under guessed names, with no public form here); 8, 9 and the last are the ads SDK's
// (ads_mobile_sdk ee3, fb3: the adapter load, the click URL handler, the signal collection), not rebuilt.
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.provider.DocumentsContract
import org.dalvalor.wenku8.R
import java.io.File
import java.util.Collections
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block of arity two whose behaviour is chosen by [kind]; the six slots
 * hold the values captured by each block.
 */
class SuspendTaskImplOtherCases : BaseSuspendLambda, SuspendFunction2 {

    /** Set once the block has suspended, so the next call resumes instead of starting. */
    @JvmField
    var resumed = false

    /**
     * Selects which branch of create, invoke and invokeSuspend runs. It is fixed by the
     * constructor, so one instance only ever runs one kind of block.
     */
    @JvmField
    val kind: Byte

    /**
     * Kept as a var so it can carry state across the suspension point. Kind 1 stores the launched
     * job here, kind 5 the observer registration and kind 6 the observer holder; kind 7 sets it to
     * null before suspending.
     */
    @JvmField
    var second: Any? = null

    /**
     * The fourth to sixth slots are vals, set once by a constructor and only read afterwards, so
     * they hold inputs that every resume needs, such as the worker in kind 1, the recomposer in
     * kind 5 and the lifecycle in kind 6.
     */
    @JvmField
    val fourth: Any?

    @JvmField
    val fifth: Any?

    @JvmField
    var third: Any? = null

    /**
     * Kind 6 keeps the repeat block here, kind 9 the Boolean flag, and kind 8 and the last kind
     * the load context.
     */
    @JvmField
    val sixth: Any?

    @JvmField
    var first: Any? = null

    /**
     * Builds kind 8 with a slot order that differs from the parameter order: registry goes to
     * first, adapterName to second, label to third, the two bundles to fourth and fifth, and
     * loadContext to sixth. Branch 8 of create reads them back in this layout, so the two must
     * change together.
     */
    constructor(
        bundle: Bundle?,
        extras: Bundle?,
        loadContext: AdLoadContext?,
        registry: ads_mobile_sdk.ee3?,
        adapterName: String?,
        label: String?,
        completion: Continuation<Any?>
    ) : super(2, completion) {
        kind = 8
        first = registry
        second = adapterName
        third = label
        fourth = bundle
        fifth = extras
        sixth = loadContext
    }

    /**
     * Makes a fresh task for one run by copying the captured slots. For kinds 1, 2, 5 and 7 it
     * also stores the builder argument in a var slot that invokeSuspend later reads as the scope:
     * third for kinds 1 and 5, first for kind 2 and second for kind 7. Kinds 6, 8, 9 and the last
     * kind ignore the value. For example, kind 5 called with scope S yields a task whose third is
     * S, and its invokeSuspend then takes the current job from S's context.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val kind = this.kind
        val sixth = this.sixth
        val fifth = this.fifth
        val fourth = this.fourth
        // Any kind not listed here falls to the last branch, which always builds a task of kind
        // 10.
        when (kind.toInt()) {
            1 -> {
                val task = SuspendTaskImpl(
                    fourth as DelegateWorker?, fifth as ConstraintsMonitor?, sixth as WorkDescriptor?,
                    completion, 1.toByte()
                )
                // Kind 1's invokeSuspend reads third as the CoroutineScope in which it launches
                // the monitor job.
                task.third = value
                return task
            }
            2 -> {
                val task = SuspendTaskImpl(
                    second as NodeHandle?, third as List<*>?, fourth as SourceState?,
                    fifth as TargetState?, sixth as NodeHandle?, completion
                )
                // Kind 2's invokeSuspend reads first as the scope that the start and finish
                // actions capture and whose context is searched for a runner.
                task.first = value
                return task
            }
            5 -> {
                val task = SuspendTaskImpl(
                    fourth as RecomposerCore?, fifth as RecomposeCallback?, sixth as FrameSource?,
                    completion, 5.toByte()
                )
                // Kind 5's invokeSuspend reads third as the scope whose context supplies the job
                // recorded as the recomposer's runner.
                task.third = value
                return task
            }
            // The builder argument is dropped here, because kind 6 takes its scope from fifth.
            6 -> return SuspendTaskImpl(
                fourth as ObservedLifecycle?, fifth as CoroutineScope?, sixth as RepeatBlock?, completion, 6.toByte()
            )
            // The pointer scope and callbacks are passed back in the order the kind 7 constructor
            // stores them, with onPress taken from first.
            7 -> {
                val task = SuspendTaskImpl(
                    third as PointerScope?, fourth as Action2?, fifth as Action2?,
                    first as ComposeFunction3?, sixth as Action2?, completion
                )
                // Kind 7's invokeSuspend reads second as the scope that it hands to the tap
                // gesture block.
                task.second = value
                return task
            }
            8 -> {
                // The values are read back in the layout the kind 8 constructor used and passed to
                // that same constructor, so the copy ends up with identical slots.
                val registry = first as ads_mobile_sdk.ee3?
                val adapterName = second as String?
                val label = third as String?
                return SuspendTaskImpl(
                    fourth as Bundle?, fifth as Bundle?, sixth as AdLoadContext?, registry, adapterName, label,
                    completion
                )
            }
            // All six slots are copied unchanged, and the builder argument is not kept.
            9 -> return SuspendTaskImpl(
                first as ads_mobile_sdk.fb3?, second as Uri?, third as ads_mobile_sdk.l2?,
                fourth as ads_mobile_sdk.p00?, fifth as ads_mobile_sdk.y3?, sixth as Boolean?,
                completion, 9.toByte()
            )
            else -> return SuspendTaskImpl(
                first as ads_mobile_sdk.ee3?, second as Map.Entry<*, *>?, third as AdSignalSource?,
                fourth as Map<*, *>?, fifth as ads_mobile_sdk.ma3?, sixth as AdLoadContext?,
                completion, 10.toByte()
            )
        }
    }

    /**
     * Each branch does the same work. It creates a fresh task from the scope and completion, then
     * starts it by calling invokeSuspend with Unit. It returns either the block's result or
     * COROUTINE_SUSPENDED, so the kind only matters inside create.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val kind = this.kind
        // Unit is the first result fed in. The starting path of every kind passes it through
        // throwOnFailure, and that check passes for Unit.
        val unit = Unit
        when (kind.toInt()) {
            0 -> return (create(scope as CoroutineScope?, completion as Continuation<Any?>) as SuspendTaskImpl).invokeSuspend(unit)
            1 -> return (create(scope as CoroutineScope?, completion as Continuation<Any?>) as SuspendTaskImpl).invokeSuspend(unit)
            2 -> return (create(scope as CoroutineScope?, completion as Continuation<Any?>) as SuspendTaskImpl).invokeSuspend(unit)
            3 -> return (create(scope as CoroutineScope?, completion as Continuation<Any?>) as SuspendTaskImpl).invokeSuspend(unit)
            4 -> return (create(scope as CoroutineScope?, completion as Continuation<Any?>) as SuspendTaskImpl).invokeSuspend(unit)
            5 -> return (create(scope as CoroutineScope?, completion as Continuation<Any?>) as SuspendTaskImpl).invokeSuspend(unit)
            6 -> return (create(scope as CoroutineScope?, completion as Continuation<Any?>) as SuspendTaskImpl).invokeSuspend(unit)
            7 -> return (create(scope as CoroutineScope?, completion as Continuation<Any?>) as SuspendTaskImpl).invokeSuspend(unit)
            8 -> return (create(scope as CoroutineScope?, completion as Continuation<Any?>) as SuspendTaskImpl).invokeSuspend(unit)
            9 -> return (create(scope as CoroutineScope?, completion as Continuation<Any?>) as SuspendTaskImpl).invokeSuspend(unit)
            else -> return (create(scope as CoroutineScope?, completion as Continuation<Any?>) as SuspendTaskImpl).invokeSuspend(unit)
        }
    }

    /**
     * Each kind is a small state machine with one suspension point. On the first call resumed is
     * false: the block does its setup, saves what it needs later in the var slots, sets resumed,
     * then makes the suspending call and returns COROUTINE_SUSPENDED if that call did. When the
     * continuation calls back, resumed is true and the incoming result goes through
     * throwOnFailure, which rethrows a failed result.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (kind.toInt()) {
            1 -> {
                // Runs the delegated worker and waits for its result.
                val worker = fourth as DelegateWorker
                // The phase is read once into a local, so the code below still knows whether this
                // is a resume after resumed is set to true before the await.
                val wasResumed = resumed
                val job: JobHandle
                val future: Future<*>
                val stopReason: AtomicInteger
                // On resume, the job, the future and the stop-reason counter come back from the
                // slots where they were saved just before awaiting.
                if (wasResumed) {
                    job = second as LaunchedJob
                    future = first as SettableFutureImpl
                    stopReason = third as AtomicInteger
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = third as CoroutineScope
                    // -256 marks that no stop reason has been recorded yet.
                    stopReason = AtomicInteger(-256)
                    // The future from startWork is what the block awaits. It is also passed to the
                    // monitor block launched next.
                    val started = worker.startWork()
                    // This starts a sibling coroutine in the builder scope. It carries the
                    // constraints monitor, the work descriptor, the shared stop-reason counter and
                    // the future. Every exit below, success or failure, cancels this job, so it
                    // does not outlive the block.
                    job = CoroutineBuilders.launch(
                        scope, null, null,
                        SuspendTaskBlock(
                            fifth as ConstraintsMonitor?, sixth as WorkDescriptor?, stopReason, started, null,
                            3.toByte()
                        ),
                        3
                    )
                    future = started
                }
                val workResult: WorkResult? = try {
                    val outcome: Any?
                    if (wasResumed) {
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                    } else {
                        // The slots are saved and resumed is set before calling await, so a resume
                        // through this continuation takes the restore path above.
                        third = stopReason
                        first = future
                        second = job
                        resumed = true
                        // Suspends until the future completes, then returns its value. If the
                        // await suspends, it returns COROUTINE_SUSPENDED instead, which is passed
                        // straight up.
                        outcome = FutureAwait.await(future, this)
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    outcome as WorkResult?
                } catch (e: CancellationException) {
                    try {
                        WorkLogger.get().error(
                            DelegatingWorkerLog.TAG,
                            "Delegated worker " + worker.javaClass.toString() + " was cancelled", e
                        )
                        val stopped = stopReason.get() != -256
                        if (future.isCancelled && stopped) {
                            throw WorkerStoppedError(stopReason.get())
                        }
                        throw e
                    } catch (failure: Throwable) {
                        job.cancel(null)
                        throw failure
                    }
                } catch (e: Throwable) {
                    try {
                        WorkLogger.get().error(
                            DelegatingWorkerLog.TAG,
                            "Delegated worker " + worker.javaClass.toString() + " threw exception in startWork.", e
                        )
                        throw e
                    } catch (failure: Throwable) {
                        job.cancel(null)
                        throw failure
                    }
                }
                // On success the monitor job is cancelled too, before the WorkResult is returned.
                job.cancel(null)
                return workResult
            }
            2 -> {
                // A resume only checks the result. The actions ran in the runner while this block
                // waited.
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = first as CoroutineScope
                    val start = StartAction(
                        scope, second as NodeHandle?, third as List<*>?, fourth as SourceState?,
                        fifth as TargetState?, 6.toByte()
                    )
                    val finish = FinishAction(scope, sixth as NodeHandle?, 11.toByte())
                    // With no runner in the scope's context, start and then finish run at once in
                    // that order. Otherwise the block waits while the runner runs the pair.
                    val runner = scope.context().get(SharedKeys.RUNNER_KEY) as SuspendingRunner?
                    if (runner == null) {
                        start.invoke()
                        finish.invoke()
                    } else {
                        // Bundles the start and finish actions into one unit of work, which the
                        // runner receives together with this task as its continuation.
                        val paired = PairedActions(start, finish, null, 1.toByte())
                        // The scope is dropped from first before suspending, since the resume path
                        // never reads it.
                        first = null
                        resumed = true
                        if (runner.run(paired, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                return Unit
            }
            5 -> {
                // Registers the recomposer as running, runs the recompose loop and unregisters it afterwards.
                val job: JobHandle?
                val registration: ObserverRegistration
                // A failure is held here instead of being thrown, so the cleanup at the end runs
                // after the recompose block ends or fails. The state checks inside the first lock
                // throw straight out and skip that cleanup.
                var failure: Throwable? = null
                if (!resumed) {
                    ResultChecks.throwOnFailure(result)
                    val scope = third as CoroutineScope
                    // The job of the calling coroutine is recorded as the recomposer's runner.
                    // Later, the cleanup clears runnerJob only if it still holds this same job.
                    job = ContextJobs.currentJob(scope.context())
                    val recomposer = fourth as RecomposerCore
                    // Under stateLock, three checks fail fast. It rethrows the recorded close
                    // cause if there is one. It throws if the state compares at or below
                    // ShuttingDown, which covers ShuttingDown and every state ordered before it.
                    // It throws if some runner job is already set.
                    synchronized(recomposer.stateLock) {
                        val closeCause = recomposer.closeCause
                        if (closeCause != null) {
                            throw closeCause
                        }
                        if ((recomposer.stateFlow.value as RecomposerState).compareTo(RecomposerState.ShuttingDown) <= 0) {
                            throw IllegalStateException("Recomposer shut down")
                        }
                        if (recomposer.runnerJob != null) {
                            throw IllegalStateException("Recomposer already running")
                        }
                        recomposer.runnerJob = job
                        if (recomposer.deriveStateLocked() != null) {
                            ComposeErrors.raise("called outside of runRecomposeAndApplyChanges")
                        }
                    }
                    val observer = ApplyObserver(fourth as RecomposerCore, 7.toByte())
                    // The global snapshot is advanced before the apply observer is added.
                    Snapshots.advanceGlobal(Snapshots.emptyAction)
                    synchronized(Snapshots.lock) {
                        // Under Snapshots.lock, the observer collection is replaced by the result
                        // of plus rather than changed in place.
                        Snapshots.applyObservers = CollectionOps.plus(Snapshots.applyObservers as Collection<*>, observer)
                    }
                    // The observer is removed only when this registration is disposed at the end
                    // of the block.
                    registration = ObserverRegistration(observer, 15.toByte())
                    val info = recomposer.recomposerInfo
                    // A compare-and-set loop appends this recomposer's info to the running set. An
                    // info already present leaves the set unchanged. In an empty set, info becomes
                    // both head and tail, with NONE as both of its links. Otherwise the old tail's
                    // next link points to info, and info's previous link points to the old tail.
                    // For example, with A alone and B added, head stays A, tail becomes B, A links
                    // forward to B and B links back to A. The loop retries if another thread
                    // replaced the value first.
                    do {
                        val flow = RecomposerCore.runningRecomposers
                        val current = flow.value as LinkedRecomposerSet
                        val links = current.links
                        val next = if (links.containsKey(info)) {
                            current
                        } else if (current.isEmpty()) {
                            val none = SharedKeys.NONE
                            LinkedRecomposerSet(info, info, links.put(info, Link(none, none)))
                        } else {
                            val tail = current.tail
                            val tailLink = links.get(tail) as Link
                            LinkedRecomposerSet(
                                current.head, info,
                                links.put(tail, Link(tailLink.previous, info)).put(info, Link(tail, SharedKeys.NONE))
                            )
                        }
                    } while (current !== next && !flow.compareAndSet(current, next))
                    try {
                        // Only reading the list of compositions is guarded by stateLock. The reset
                        // pass over their slots runs outside the lock.
                        val compositions = synchronized(recomposer.stateLock) {
                            recomposer.knownCompositionsLocked()
                        }
                        val size = compositions.size
                        for (index in 0 until size) {
                            // Every slot value that implements SlotResettable is reset before the
                            // recompose loop starts.
                            for (slot in (compositions.get(index) as ComposedTree).slotTable.slots) {
                                val resettable = if (slot is SlotResettable) slot else null
                                resettable?.reset()
                            }
                        }
                        // The job and the registration are saved in first and second for the
                        // resume path. The scope in third is cleared, and resumed is set before
                        // runScoped is called.
                        val block = RecomposeBlock(fifth as RecomposeCallback?, sixth as FrameSource?, null, 0.toByte())
                        third = null
                        first = job
                        second = registration
                        resumed = true
                        if (ScopeBuilders.runScoped(block, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    // On resume, the registration and job saved before suspending are restored,
                    // and a failed result becomes the pending failure.
                    registration = second as ObserverRegistration
                    job = first as JobHandle?
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Cleanup disposes the observer registration, clears the runner job under the
                // lock, then removes this recomposer's info from the running set with the same
                // compare-and-set retry.
                registration.dispose()
                val recomposer = fourth as RecomposerCore
                synchronized(recomposer.stateLock) {
                    // runnerJob is cleared only if it still holds this run's job, so a different
                    // runner recorded since then is left in place.
                    if (recomposer.runnerJob === job) {
                        recomposer.runnerJob = null
                    }
                    if (recomposer.deriveStateLocked() != null) {
                        ComposeErrors.raise("called outside of runRecomposeAndApplyChanges")
                    }
                }
                val info = recomposer.recomposerInfo
                do {
                    val flow = RecomposerCore.runningRecomposers
                    val current = flow.value as LinkedRecomposerSet
                    val next = current.minus(info)
                } while (current !== next && !flow.compareAndSet(current, next))
                // The held failure is rethrown only after all cleanup has run.
                if (failure != null) {
                    throw failure
                }
                return Unit
            }
            6 -> {
                // Runs the block each time the lifecycle starts and cancels it when it stops.
                val lifecycle = fourth as ObservedLifecycle
                val launchedJob: ValueRef
                val observerRef: ValueRef
                var failure: Throwable? = null
                if (!resumed) {
                    ResultChecks.throwOnFailure(result)
                    // A lifecycle that is already DESTROYED ends the block at once, without adding
                    // any observer.
                    if (lifecycle.currentState == LifecycleStage.DESTROYED) {
                        return Unit
                    }
                    // These holders let the observer record the job it launches, and let cleanup
                    // find both that job and the observer after a resume.
                    launchedJob = ValueRef()
                    observerRef = ValueRef()
                    try {
                        val scope = fifth as CoroutineScope?
                        val block = sixth as RepeatBlock?
                        first = launchedJob
                        second = observerRef
                        third = scope
                        resumed = true
                        // The waiter is tied to the intercepted continuation of this task. The
                        // block stays suspended until something resumes the waiter.
                        val waiter = CancellableWait(1, ContinuationUtils.intercepted(this))
                        waiter.initCancellability()
                        val startEvent = LifecycleSignal.ON_START
                        val stopEvent = LifecycleSignal.ON_STOP
                        val mutex = SimpleMutex()
                        // The observer receives the start and stop events, the job holder, the
                        // scope, the waiter, a mutex and the repeat block.
                        val observer = RepeatingObserver(startEvent, launchedJob, scope, stopEvent, waiter, mutex, block)
                        // The holder is filled before addObserver, so the cleanup can remove the
                        // observer even if a later step throws.
                        observerRef.element = observer
                        lifecycle.addObserver(observer)
                        // getResult returns COROUTINE_SUSPENDED while the waiter has not been
                        // resumed.
                        if (waiter.getResult() === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    observerRef = second as ValueRef
                    launchedJob = first as ValueRef
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Cleanup runs after a resume and after a setup failure. It cancels any job held
                // in the holder, removes the observer if one was stored, and only then rethrows
                // the held failure.
                val runningJob = launchedJob.element as JobHandle?
                if (runningJob != null) {
                    runningJob.cancel(null)
                }
                val observer = observerRef.element as LifecycleListener?
                if (observer != null) {
                    lifecycle.removeObserver(observer)
                }
                if (failure != null) {
                    throw failure
                }
                return Unit
            }
            7 -> {
                // Waits for tap gestures and reports them to the callbacks.
                val pointerScope = third as PointerScope
                // A resume only checks the result. Waiting for each gesture happened inside
                // awaitEachGesture.
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = second as CoroutineScope?
                    val pressScope = PressScope(pointerScope)
                    val gesture = TapGestureBlock(
                        scope, pressScope, fourth as Action2?, fifth as Action2?,
                        first as ComposeFunction3?, sixth as Action2?, null
                    )
                    // The scope is cleared from second before suspending, since the resume path
                    // does not read it.
                    second = null
                    resumed = true
                    // Runs the gesture block for each gesture on the pointer scope, with this task
                    // as the continuation.
                    if (GestureLoops.awaitEachGesture(pointerScope, gesture, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            8 -> {
                // COROUTINE_SUSPENDED serves as the default, so the block returns it when the
                // waiter produced no value yet.
                var outcome: Any? = COROUTINE_SUSPENDED
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val registry = first as ads_mobile_sdk.ee3
                    val adapterName = second as String?
                    resumed = true
                    // The adapter is created from the adapter name. A null result, or one of
                    // another type, skips the following check.
                    val adapter = AdapterLoader.createAdapter(registry.e, adapterName, true, null, 12)
                    val waiter = CancellableWait(1, ContinuationUtils.intercepted(this))
                    waiter.initCancellability()
                    CoroutineSupport.toDuration(SystemClock.elapsedRealtime(), TimeScale.MILLISECONDS)
                    if (adapter != null && adapter is ads_mobile_sdk.xd3) {
                        ads_mobile_sdk.p24.a().a.c
                        adapter.a.getVersionInfo()
                        throw NullPointerException()
                    }
                    // The waiter is resumed with a failure value that names the adapter before
                    // getResult is called. getResult therefore returns that value rather than
                    // suspending, and the block returns it directly.
                    waiter.resumeWith(ads_mobile_sdk.pd3(adapterName, "Adapter failed to instantiate.", 1, 78))
                    val pending = waiter.getResult()
                    if (pending !== outcome) {
                        outcome = pending
                    }
                }
                return outcome
            }
            9 -> {
                val handler = first as ads_mobile_sdk.fb3
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val uri = second as Uri?
                    val config = (third as ads_mobile_sdk.l2).x0
                    val configValue = config.a
                    // A zero-millisecond duration is among the arguments of the handler call
                    // below.
                    val delay = CoroutineSupport.toDuration(0, TimeScale.MILLISECONDS)
                    val requestValue = (fourth as ads_mobile_sdk.p00).h
                    // The same Uri from second is read again to build the parameters for the call.
                    val requestUri = second as Uri?
                    val params = (handler.g as ads_mobile_sdk.zw).a(requestUri)
                    val callback = fifth as ads_mobile_sdk.y3?
                    val request = third as ads_mobile_sdk.l2?
                    val flag = sixth as Boolean?
                    resumed = true
                    // The call receives this task as its continuation. A COROUTINE_SUSPENDED
                    // return is passed up, and a later resume takes the resumed branch.
                    if (handler.a(uri, configValue, 1, delay, requestValue, params, callback, request, flag, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            else -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val registry = first as ads_mobile_sdk.ee3
                    val entry = second as Map.Entry<*, *>?
                    val signals = third as AdSignalSource?
                    val values = fourth as Map<*, *>?
                    val listener = fifth as ads_mobile_sdk.ma3?
                    val loadContext = sixth as AdLoadContext?
                    resumed = true
                    // All five captured values are passed with this task as the continuation. A
                    // COROUTINE_SUSPENDED return is passed up.
                    if (registry.a(entry, signals, values, listener, loadContext, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
        }
    }

    /**
     * Builds kind 7 with onPress stored in first and the pointer scope and other callbacks in
     * third to sixth. Branch 7 of create reads them back from the same slots.
     */
    constructor(
        pointerScope: PointerScope?,
        onDoubleTap: Action2?,
        onLongPress: Action2?,
        onPress: ComposeFunction3?,
        onTap: Action2?,
        completion: Continuation<Any?>
    ) : super(2, completion) {
        kind = 7
        third = pointerScope
        fourth = onDoubleTap
        fifth = onLongPress
        first = onPress
        sixth = onTap
    }

    /**
     * Builds a task whose first three slots stay null until create or invokeSuspend fills them.
     * Only fourth to sixth are set here.
     */
    constructor(
        fourthValue: Any?,
        fifthValue: Any?,
        sixthValue: Any?,
        completion: Continuation<Any?>,
        kind: Byte
    ) : super(2, completion) {
        this.kind = kind
        fourth = fourthValue
        fifth = fifthValue
        sixth = sixthValue
    }

    /**
     * Builds a task with all six slots set directly, in parameter order, for whichever kind is
     * passed.
     */
    constructor(
        firstValue: Any?,
        secondValue: Any?,
        thirdValue: Any?,
        fourthValue: Any?,
        fifthValue: Any?,
        sixthValue: Any?,
        completion: Continuation<Any?>,
        kind: Byte
    ) : super(2, completion) {
        this.kind = kind
        first = firstValue
        second = secondValue
        third = thirdValue
        fourth = fourthValue
        fifth = fifthValue
        sixth = sixthValue
    }

    /**
     * Builds kind 2 with first left empty. Branch 2 of create fills first with the scope that the
     * actions capture.
     */
    constructor(
        startNode: NodeHandle?,
        items: List<*>?,
        sourceState: SourceState?,
        targetState: TargetState?,
        endNode: NodeHandle?,
        completion: Continuation<Any?>
    ) : super(2, completion) {
        kind = 2
        second = startNode
        third = items
        fourth = sourceState
        fifth = targetState
        sixth = endNode
    }
}
