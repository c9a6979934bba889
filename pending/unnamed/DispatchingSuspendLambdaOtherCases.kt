// Kinds 1-8 and 12 of the merged suspend lambda DispatchingSuspendLambda (file-origins: MIXED), kept in pending/ apart
// from its app kinds 0 (the notice), 9 (a shown value cleared after 5 s), 10 (a book's reading progress rows) and 11 (a
// search-history query's removal, DatabaseOperation case 19), which are in src (ProfileTab runs kind 0). Kind 1, the
// ads warm-up, runs in src as ContainerAction kind 1 and StartupWarmer; its gate (WarmupGate.isEnabled), its idle
// handler (WarmupIdleHandler) and the main-thread task that schedules it (TaskRunnable kind 13) are in no file of the
// first commit and nothing shows what they do. Kinds 5 and 6 call an IndexRepository (resolve, loadAll) and kind 8 a
// CountSource that no file contains. Kinds 2, 3, 4, 7 and 12 are Compose internals under minified names (offset
// animation, MutatorMutex mutate under UserInput priority, the snackbar's accessibility timeout, a flow collector's
// emit, the recomposer's run on a view with its composition-context tag), with no public form here.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import org.dalvalor.wenku8.R
import kotlinx.coroutines.CoroutineScope

class DispatchingSuspendLambdaOtherCases(
    var subject: Any?,
    val argument: Any?,
    completion: Continuation<Any?>?,
    val kind: Byte
) : SuspendLambda(2, completion), Function2<Any?, Continuation<Any?>, Any?> {
    /**
     * This is the only step marker. It is false on the first invokeSuspend and set true just
     * before the suspending call, so a resume takes the branch that unwraps the delivered result
     * instead of starting the work again.
     */
    var resumed = false

    /**
     * Kinds 5 and 7 take the invoke parameter as their subject, so kind 5 resolves, and kind 7
     * emits, the value passed to invoke. Every other kind keeps the subject captured by this
     * instance.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        DispatchingSuspendLambdaOtherCases(if (kind == 5.toByte() || kind == 7.toByte()) value else subject, argument,
            completion as Continuation<Any?>, kind)

    /**
     * Each call gets a new instance whose resumed is false and starts it with a successful Unit
     * result, so separate invocations never share step state.
     */
    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as DispatchingSuspendLambdaOtherCases).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (this.kind) {
            1.toByte() -> {
                val context = this.subject as Context
                val resumed = this.resumed
                var outcome: Any? = Unit
                if (resumed) {
                    if (resumed) {
                        result.getOrThrow()
                    } else {
                        ErrorHandler.error("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    result.getOrThrow()
                    // When the gate returns false, the body ends at once with Unit, and neither
                    // the scheduling nor Warmup.instance.run happens.
                    if (WarmupGate.instance.isEnabled(context)) {
                        val scope = this.argument as CoroutineScope
                        // compareAndSet lets only the first run that finds the flag false do the
                        // scheduling; later runs go straight on to Warmup.instance.run.
                        if (Warmup.scheduled.compareAndSet(false, true)) {
                            // Looper.myQueue() belongs to the calling thread, so the idle handler
                            // is added directly only on the main thread. From any other thread, a
                            // TaskRunnable with kind 13 is posted to MainThread.handler instead. A
                            // throw while adding the handler is swallowed.
                            if (Looper.myLooper() == Looper.getMainLooper()) {
                                try {
                                    Looper.myQueue().addIdleHandler(WarmupIdleHandler(scope, context))
                                } catch (e: Throwable) {}
                            } else {
                                (MainThread.handler.value as Handler).post(TaskRunnable(scope, context, 13.toByte()))
                            }
                        }
                        // This is set before the call so that, if run suspends, the resume only
                        // rethrows any failure and returns Unit.
                        this.resumed = true
                        if (Warmup.instance.run(context, this) === COROUTINE_SUSPENDED) {
                            outcome = COROUTINE_SUSPENDED
                        }
                    }
                }
                return outcome
            }
            2.toByte() -> {
                val resumed = this.resumed
                var outcome: Any? = Unit
                if (resumed) {
                    if (resumed) {
                        result.getOrThrow()
                    } else {
                        ErrorHandler.error("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    result.getOrThrow()
                    val animatable = (this.subject as OffsetAnimator).offset
                    // The subject's offset is animated toward zq3(0L) with the spec taken from
                    // argument. The body completes with Unit once lm.a returns without suspending
                    // or the coroutine is resumed.
                    val target = zq3(0L)
                    val spec = this.argument as ge5
                    this.resumed = true
                    if (lm.a(animatable, target, spec, null, null, this, 12) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
            3.toByte() -> {
                val state = this.subject as ma5
                val resumed = this.resumed
                if (resumed) {
                    if (!resumed) {
                        ErrorHandler.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        state.e(false)
                        throw e
                    }
                } else {
                    result.getOrThrow()
                    // state.e(true) comes before the mutate call and state.e(false) after it. The
                    // false call also runs when the call throws here and when a failure is
                    // rethrown on resume, so it happens whichever way the body ends.
                    state.e(true)
                    try {
                        val mutex = state.q
                        val scope = state.p
                        val priority = og3.UserInput
                        val block = this.argument as a5
                        this.resumed = true
                        // The block from argument runs under UserInput priority with the state's
                        // mutex q and scope p. If this suspends, e(false) runs only after the
                        // resume.
                        if (b58.y(ug3(priority, mutex, block, scope, null), this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Throwable) {
                        state.e(false)
                        throw e
                    }
                }
                state.e(false)
                return Unit
            }
            4.toByte() -> {
                val data = this.subject as bb5?
                val resumed = this.resumed
                if (!resumed) {
                    result.getOrThrow()
                    // A null subject ends the body at once, and nothing is dismissed afterwards.
                    if (data == null) {
                        return Unit
                    }
                    // hasAction is true exactly when visuals.b is non-null, and it matters only in
                    // the accessibility branch below.
                    val visuals = data.a
                    val duration = visuals.c
                    var hasAction = false
                    if (visuals.b != null) {
                        hasAction = true
                    }
                    val accessibility = this.argument as s2?
                    val ordinal = duration.ordinal
                    var timeout = Long.MAX_VALUE
                    val baseTimeout: Long
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                c46.n()
                                return null
                            }
                            baseTimeout = Long.MAX_VALUE
                        } else {
                            baseTimeout = 10000L
                        }
                    } else {
                        baseTimeout = 4000L
                    }
                    // timeout starts at Long.MAX_VALUE, and only these branches lower it. The base
                    // is used when there is no accessibility value or when the base is 2147483647
                    // or more. Otherwise flags are 7 with an action and 3 without. From API 29,
                    // mf.a supplies the value unless it returns Int.MAX_VALUE. Below 29, the base
                    // is used except when there is an action and touch exploration is on. Example:
                    // ordinal 0 with an action on API 28 and touch exploration on keeps
                    // Long.MAX_VALUE, while the same case without an action gives 4000.
                    if (accessibility != null) {
                        val manager = (accessibility as nf).a
                        if (baseTimeout < 2147483647L) {
                            val flags = if (hasAction) 7 else 3
                            if (Build.VERSION.SDK_INT >= 29) {
                                val recommended = mf.a(manager, baseTimeout.toInt(), flags)
                                if (recommended != Int.MAX_VALUE) {
                                    timeout = recommended.toLong()
                                }
                            } else if (!hasAction || !manager.isTouchExplorationEnabled) {
                                timeout = baseTimeout
                            }
                        } else {
                            timeout = baseTimeout
                        }
                    } else {
                        timeout = baseTimeout
                    }
                    // This is set before the wait, so a resume skips the timeout computation and
                    // goes straight to the dismissal below.
                    this.resumed = true
                    if (is6.u(timeout, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    if (!resumed) {
                        ErrorHandler.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                }
                // data.a() runs after the wait, whether is6.u returned directly or the coroutine
                // was resumed. A failure delivered on resume is rethrown first and skips it.
                data!!.a()
                return Unit
            }
            5.toByte() -> {
                val resumed = this.resumed
                val response: Any?
                if (resumed) {
                    if (resumed) {
                        response = result.getOrThrow()
                    } else {
                        ErrorHandler.error("call to 'resume' before 'invoke' with coroutine")
                        response = null
                    }
                } else {
                    result.getOrThrow()
                    val key = this.subject as IndexKey
                    val repository = this.argument as IndexRepository
                    this.resumed = true
                    // resolve's return value passes through unchanged: COROUTINE_SUSPENDED if it
                    // suspends, otherwise the resolved value. On resume, the delivered value
                    // becomes the lambda's result.
                    response = repository.resolve(key, this)
                }
                return response
            }
            6.toByte() -> {
                val resumed = this.resumed
                if (resumed) {
                    if (!resumed) {
                        ErrorHandler.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val repository = this.subject as IndexRepository
                    this.resumed = true
                    // Only completion matters here; any value from loadAll is dropped and the body
                    // ends with Unit.
                    if (repository.loadAll(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            7.toByte() -> {
                val value = this.subject
                val resumed = this.resumed
                var outcome: Any? = Unit
                if (resumed) {
                    if (resumed) {
                        result.getOrThrow()
                    } else {
                        ErrorHandler.error("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    result.getOrThrow()
                    val collector = this.argument as s02
                    // subject is cleared before emitting, so the instance no longer refers to the
                    // value while emit is suspended; the local copy still holds it for the call.
                    this.subject = null
                    this.resumed = true
                    if (collector.emit(value, this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
            8.toByte() -> {
                val shouldShowInput = this.argument as jg3
                val resumed = this.resumed
                if (resumed) {
                    if (!resumed) {
                        ErrorHandler.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // With a count of zero or below, the flag is left untouched. Otherwise it is
                    // set true, held for is6.u(1200L) and set false on completion. A failure
                    // delivered on resume is rethrown before the reset, so the flag then stays
                    // true.
                    if ((this.subject as CountSource).count() <= 0L) {
                        return Unit
                    }
                    shouldShowInput.setValue(java.lang.Boolean.TRUE)
                    this.resumed = true
                    if (is6.u(1200L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                shouldShowInput.setValue(java.lang.Boolean.FALSE)
                return Unit
            }
            else -> {
                // This runs recomposer.E. After it completes, throws, or has a failure delivered
                // on resume, the view's composition-context tag is cleared. That happens only when
                // vg6.a(view) still returns this same recomposer, so a tag that now refers to
                // something else is kept.
                val recomposer = this.subject as hi4
                val view = this.argument as View
                val resumed = this.resumed
                if (resumed) {
                    if (!resumed) {
                        ErrorHandler.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        if (vg6.a(view) === recomposer) {
                            view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                        }
                        throw e
                    }
                } else {
                    result.getOrThrow()
                    try {
                        this.resumed = true
                        if (recomposer.E(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Throwable) {
                        if (vg6.a(view) === recomposer) {
                            view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                        }
                        throw e
                    }
                }
                if (vg6.a(view) === recomposer) {
                    view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
                return Unit
            }
        }
    }
}
