// Kinds 0-6, 8 and 9 of the merged suspend lambda ScopedSuspendTask (file-origins: MIXED), kept in pending/ apart
// from its app kind 7 (the reader's jump to a page, TaskLambda case 25), which is in src. Kinds 0-6 are Compose's list,
// pager and tab scroll steps under guessed names (kind 3 foundation's lazy-layout semantics scroll, which
// ListIndexFunction launches after foundation's "Can't scroll to index" warning): ScrollableList, RotationState,
// PanelState, TabRowState, PageScrollState, ListScrollRequest are library internals with no public form here; kinds
// 8 and 9 are the ads SDK's (ads_mobile_sdk ot, n0: the activity delegate map's retain-duration delay), not rebuilt.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import ads_mobile_sdk.n0
import ads_mobile_sdk.ot
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * One suspend lambda whose byte kind picks which suspending call runs against target with index.
 * invoke works on a fresh copy. invokeSuspend either starts the call or, once started is true,
 * treats the call as a resume.
 */
class ScopedSuspendTaskOtherCases : SuspendLambda, SuspendFunction2 {
    /**
     * Flipped to true right before each suspending call. After that, invokeSuspend only checks the
     * resumed result, and kind 5 and the else branch then run their follow-up step.
     */
    @JvmField
    var started = false
    @JvmField
    val kind: Byte
    @JvmField
    val index: Int
    /**
     * Its runtime type must match kind: ScrollableList for 0, RotationState for 1, ListController
     * for 2, PanelState for 3, TabRowState for 4, PageScrollState for 5, ListScrollRequest for 6,
     * ot for 8 and n0 otherwise. A mismatch throws ClassCastException at the cast.
     */
    @JvmField
    val target: Any?

    constructor(index: Int, controller: ListController, completion: Continuation<*>?) : super(2, completion as Continuation<Any?>?) {
        // This constructor always yields kind 2 with a ListController target; every other kind
        // uses the general constructor below.
        kind = 2
        this.index = index
        target = controller
    }

    constructor(target: Any?, index: Int, completion: Continuation<*>?, kind: Byte) : super(2, completion as Continuation<Any?>?) {
        this.kind = kind
        this.target = target
        this.index = index
    }

    /**
     * value is ignored: the copy keeps target and index and takes only the new completion. Any
     * kind outside 0-6 and 8 falls to the else branch and is rebuilt with kind 9.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val index = this.index
        val target = this.target
        return when (kind.toInt()) {
            0 -> ScopedSuspendTaskOtherCases(target as ScrollableList, index, completion, 0)
            1 -> ScopedSuspendTaskOtherCases(target as RotationState, index, completion, 1)
            2 -> ScopedSuspendTaskOtherCases(index, target as ListController, completion)
            3 -> ScopedSuspendTaskOtherCases(target as PanelState, index, completion, 3)
            4 -> ScopedSuspendTaskOtherCases(target as TabRowState, index, completion, 4)
            5 -> ScopedSuspendTaskOtherCases(target as PageScrollState, index, completion, 5)
            6 -> ScopedSuspendTaskOtherCases(target as ListScrollRequest, index, completion, 6)
            8 -> ScopedSuspendTaskOtherCases(target as ot, index, completion, 8)
            else -> ScopedSuspendTaskOtherCases(target as n0, index, completion, 9)
        }
    }

    /**
     * p1 is only type-checked and never stored. Kind 5 requires a ScrollSession, and the other
     * kinds require a CoroutineScope.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val index = this.index
        val target = this.target
        val unit = Unit
        return when (kind.toInt()) {
            0 -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as ScopedSuspendTaskOtherCases).invokeSuspend(Result.success(unit))
            1 -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as ScopedSuspendTaskOtherCases).invokeSuspend(Result.success(unit))
            2 -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as ScopedSuspendTaskOtherCases).invokeSuspend(Result.success(unit))
            3 -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as ScopedSuspendTaskOtherCases).invokeSuspend(Result.success(unit))
            4 -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as ScopedSuspendTaskOtherCases).invokeSuspend(Result.success(unit))
            5 -> (create(p1 as ScrollSession, p2 as Continuation<*>) as ScopedSuspendTaskOtherCases).invokeSuspend(Result.success(unit))
            6 -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as ScopedSuspendTaskOtherCases).invokeSuspend(Result.success(unit))
            // Kinds 8 and 9 build the copy directly instead of through create, and the result is
            // the same instance create would give.
            8 -> {
                p1 as CoroutineScope
                val completion = p2 as Continuation<*>
                ScopedSuspendTaskOtherCases(target as ot, index, completion, 8).invokeSuspend(Result.success(unit))
            }
            else -> {
                p1 as CoroutineScope
                val completion = p2 as Continuation<*>
                ScopedSuspendTaskOtherCases(target as n0, index, completion, 9).invokeSuspend(Result.success(unit))
            }
        }
    }

    /**
     * outcome starts as Unit and becomes COROUTINE_SUSPENDED only when the called operation
     * suspends; returning Unit means the step finished within this call. Each branch passes this
     * lambda as the continuation, so a suspended call comes back here later with started already
     * true.
     */
    override fun invokeSuspend(boxed: Result<Any?>): Any? {
        val result = boxed.value
        val kind = this.kind
        var outcome: Any? = Unit
        val index = this.index
        val suspended = COROUTINE_SUSPENDED
        val target = this.target
        when (kind.toInt()) {
            0 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val list = target as ScrollableList
                    this.started = true
                    // Kind 0 passes the ScrollableList and index to the static
                    // PageScrollState.scrollToItem rather than to a method on the list.
                    if (PageScrollState.scrollToItem(list, index, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            1 -> {
                val state = target as RotationState
                val started = this.started
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The animation runs from the current progress to one more than it; for
                    // example, progress 0.25 animates to 1.25. updateBounds first pins the
                    // animatable to that same range.
                    val start = state.progress.getFloatValue()
                    val animator = Animatables.create(start)
                    val end = 1.0f + start
                    animator.updateBounds(start, end)
                    // In this kind, index goes into the tween, so it shapes the animation rather
                    // than selecting an item. The tween is repeated with Restart.
                    val spec = AnimationSpecs.repeatable(AnimationSpecs.tween(index, 2, Easings.linear), RepeatBehavior.Restart, 4)
                    val listener = ProgressListener(state, 10)
                    this.started = true
                    if (FloatAnimator.animateTo(animator, end, spec, null, listener, this, 4) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            2 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Only a positive index scrolls. For 0 or a negative value, no scroller is
                    // fetched, started stays false and Unit is returned at once.
                    if (index > 0) {
                        val scroller = (target as ListController).host.scroller()
                        this.started = true
                        if (scroller.scrollBy(index, this) === suspended) {
                            outcome = suspended
                        }
                    }
                }
                return outcome
            }
            3 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Only the PanelState's navigator is used, and index goes straight to goTo.
                    val navigator = (target as PanelState).navigator
                    this.started = true
                    if (navigator.goTo(index, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            4 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Kind 4 hands index to the TabRowState's own selectIndex.
                    val tabs = target as TabRowState
                    this.started = true
                    if (tabs.selectIndex(index, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            5 -> {
                val pager = target as PageScrollState
                val started = this.started
                if (started) {
                    if (!started) {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    this.started = true
                    // awaitReady is the suspending step, and the snap below waits for it.
                    if (pager.awaitReady(this) === suspended) {
                        return suspended
                    }
                }
                // This line is reached in two ways: from the first call when awaitReady did not
                // suspend, or from the resume after it did. Either way the snap runs once per run
                // and only after awaitReady has returned. It snaps with 0.0f, the offset
                // pageOffset gives for index, and true.
                pager.snapTo(0.0f, pager.pageOffset(index), true)
                return outcome
            }
            6 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Scroller and spec both come from the request, so the same request object
                    // decides where and how the scroll runs.
                    val request = target as ListScrollRequest
                    val scroller = request.scroller
                    val spec = request.spec
                    this.started = true
                    if (scroller.scrollTo(index, spec, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            8 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val sdk = target as ot
                    this.started = true
                    // Kind 8 hands the ot target, index and this continuation to the static ot.a.
                    if (ot.a(sdk, index, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val owner = target as n0
                val started = this.started
                if (started) {
                    if (!started) {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The delay is read from flags under the retain-duration key.
                    // DurationBox(fallback) is passed as the default, with the sixty-second
                    // duration from durationOf as that fallback. delay receives the rawValue of
                    // the returned box.
                    val flags = owner.b
                    val fallback = CoroutineUtils.durationOf(60, TimeUnitKind.SECONDS)
                    val retain = (flags.read(
                        "gads:ad_activity_delegate_map_retain_duration", DurationBox(fallback),
                        ads_mobile_sdk.`is`.`a$24`
                    ) as DurationBox).rawValue
                    this.started = true
                    // If the delay suspends, the removal below waits for the resume path.
                    if (DelayUtils.delay(retain, this) === suspended) {
                        return suspended
                    }
                }
                // Both paths reach this line only after the delay has ended, so index is removed
                // from owner.d once per run and never before the wait.
                owner.d.remove(index)
                return outcome
            }
        }
    }
}
