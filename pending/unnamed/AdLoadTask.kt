/*
 * Runs one of two suspendable jobs, picked by kind, as a resumable state machine whose label
 * records where it last suspended. Kind 0 resets the image, loading, empty and error states. It
 * loads one or two images on the image dispatcher, caches their aspect ratios and publishes the
 * results. Kind 1 awaits the deferred web view and, if a session arrives, builds an ad context on
 * the ad state's dispatcher, then writes the outcome onto the ad state while holding its mutex.
 * create copies the captured arguments into a fresh instance for a new completion, invoke starts
 * that instance with a Unit result, and the untyped fields also keep values that must survive a
 * suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 0 loads one or two images into observable state; kind 1 stores the OMID session
 * and ad context on the ad state once the deferred web view is ready.
 */
class AdLoadTask : SuspendLambda, Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Resume point. Kind 0 uses 1 for a pending single load and 2 for a pending paired load. Kind
     * 1 uses 1 for the web view await, 2 for the lock on the clear path, 3 for the context build
     * and 4 for the lock on the store path. Any other nonzero value reports an error and returns
     * null.
     */
    private var label: Byte = 0
    /**
     * Set once by each constructor; create, invoke and invokeSuspend all branch on it, 0 for image
     * loading and anything else for the ad state path.
     */
    private val kind: Byte
    /**
     * In kind 0 this and the next three fields hold the request, dispatcher, callback and counter
     * for the whole run. In kind 1 they start null and are filled just before a suspension so the
     * resuming branch can restore the mutex, ad state, session and context.
     */
    private var state: Any? = null
    private var owner: Any? = null
    private var dispatcher: Any? = null
    private var onReady: Any? = null
    /**
     * This and the next four fields hold kind-specific constructor arguments, whatever their names
     * say; the constructors show which argument lands in which field.
     */
    private val queue: Any?
    private val loadingFlow: Any?
    private val errorFlow: Any?
    private val visibleFlow: Any?
    private val adFlow: Any?
    private val rewardFlow: Any?
    private var wasCached = false

    constructor(
        request: ImageRequest,
        imageDispatcher: ImageDispatcher,
        onLoaded: Function0<*>,
        counter: CountProvider,
        loadingState: MutableValue,
        emptyState: MutableValue,
        errorState: MutableValue,
        firstImageState: MutableValue,
        secondImageState: MutableValue,
        loader: Function3<*, *, *, *>,
        completion: Continuation<*>?
    ) : super(2, completion as Continuation<Any?>?) {
        kind = 0
        state = request
        owner = imageDispatcher
        dispatcher = onLoaded
        onReady = counter
        // The loading state goes into queue, the empty state into loadingFlow, the error state
        // into errorFlow, and the two image states into visibleFlow and adFlow; invokeSuspend
        // reads them back under their real roles.
        queue = loadingState
        loadingFlow = emptyState
        errorFlow = errorState
        visibleFlow = firstImageState
        adFlow = secondImageState
        rewardFlow = loader
    }

    /**
     * Leaves state, owner, dispatcher and onReady null; invokeSuspend fills them only when it is
     * about to suspend.
     */
    constructor(
        webViewRef: ValueRef,
        adState: ads_mobile_sdk.ej2,
        identifier: String,
        firstRef: ValueRef,
        config: ads_mobile_sdk.mc1,
        secondRef: ValueRef,
        cached: Boolean,
        completion: Continuation<*>?
    ) : super(2, completion as Continuation<Any?>?) {
        kind = 1
        queue = webViewRef
        loadingFlow = adState
        errorFlow = identifier
        visibleFlow = firstRef
        adFlow = config
        rewardFlow = secondRef
        wasCached = cached
    }

    /**
     * The value argument is not used. Kind 0 recasts its original arguments, which kind 0 never
     * overwrites. Kind 1 reads only the fields set by its own constructor.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val kind = this.kind
        return when (kind) {
            0.toByte() -> AdLoadTask(
                state as ImageRequest,
                owner as ImageDispatcher,
                dispatcher as Function0<*>,
                onReady as CountProvider,
                queue as MutableValue,
                loadingFlow as MutableValue,
                errorFlow as MutableValue,
                visibleFlow as MutableValue,
                adFlow as MutableValue,
                rewardFlow as Function3<*, *, *, *>,
                completion
            )
            else -> AdLoadTask(
                queue as ValueRef,
                loadingFlow as ads_mobile_sdk.ej2,
                errorFlow as String,
                visibleFlow as ValueRef,
                adFlow as ads_mobile_sdk.mc1,
                rewardFlow as ValueRef,
                wasCached,
                completion
            )
        }
    }

    /**
     * Both branches do the same thing: build a fresh instance for this completion and run it from
     * label 0.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val kind = this.kind
        return when (kind) {
            0.toByte() -> (create(scope, completion) as AdLoadTask).invokeSuspend(Result.success(Unit))
            else -> (create(scope, completion) as AdLoadTask).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Returns COROUTINE_SUSPENDED while waiting, Unit once finished, and null after reporting a
     * bad label.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val kind = this.kind
        when (kind) {
            0.toByte() -> {
                val onLoaded = dispatcher as Function0<*>
                val loader = rewardFlow as Function3<*, *, *, *>
                val imageDispatcher = owner as ImageDispatcher
                val loadingState = queue as MutableValue
                val errorState = errorFlow as MutableValue
                val request = state as ImageRequest
                val secondImageState = adFlow as MutableValue
                val firstImageState = visibleFlow as MutableValue
                val emptyState = loadingFlow as MutableValue
                // These three locals are assigned on every path that reaches the result handling
                // below, either from the first run or restored on resume.
                val hasItems: Boolean
                val paired: Boolean
                val loadOutcome: Any?
                when (label.toInt()) {
                    0 -> {
                        result.getOrThrow()
                        // Sampled once before loading; it later decides whether onLoaded fires,
                        // even if the count changes meanwhile.
                        hasItems = (onReady as CountProvider).count() > 0
                        // Marks loading first and clears empty and error. The previous images are
                        // then released while the states still hold them, and only afterwards set
                        // to null.
                        loadingState.setValue(true)
                        emptyState.setValue(false)
                        errorState.setValue(null)
                        (firstImageState.getValue() as LoadedImage?)?.release()
                        (secondImageState.getValue() as LoadedImage?)?.release()
                        firstImageState.setValue(null)
                        secondImageState.setValue(null)
                        // The request type picks the path. A single request resumes at label 1
                        // with a Pair result, and a paired request resumes at label 2 with a
                        // Triple. Any other type goes to Unreachable.noWhenBranchMatched, and the
                        // method returns null.
                        if (request is SingleImageRequest) {
                            val singleLoad = SingleImageLoad(loader, request, hasItems, null)
                            // Saved before withContext because a suspension ends this call and the
                            // local hasItems would be lost.
                            wasCached = hasItems
                            label = 1
                            paired = false
                            // If withContext completes without suspending, loadOutcome is used
                            // right away by the single-image handling below.
                            loadOutcome = CoroutineUtils.withContext(imageDispatcher, singleLoad, this)
                            if (loadOutcome === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } else if (request is PairedImageRequest) {
                            val pairedLoad = PairedImageLoad(0, null, loader, request, hasItems)
                            wasCached = hasItems
                            label = 2
                            paired = true
                            loadOutcome = CoroutineUtils.withContext(imageDispatcher, pairedLoad, this)
                            if (loadOutcome === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } else {
                            Unreachable.noWhenBranchMatched()
                            return null
                        }
                    }
                    // Resumed after the single load: hasItems is restored from wasCached, and
                    // getOrThrow rethrows any load failure.
                    1 -> {
                        hasItems = wasCached
                        paired = false
                        loadOutcome = result.getOrThrow()
                    }
                    2 -> {
                        hasItems = wasCached
                        paired = true
                        loadOutcome = result.getOrThrow()
                    }
                    else -> {
                        ErrorHandler.report("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                // Single path: loadOutcome is a Pair of the image and an error, either of which
                // may be null.
                if (!paired) {
                    val pair = loadOutcome as Pair<*, *>
                    val image = pair.first as LoadedImage?
                    val error = pair.second as ImageError?
                    if (image != null) {
                        val width = image.width
                        // A ratio is cached only when both sides are positive, which avoids
                        // dividing by zero. For example, 1200 by 800 stores 1.5 under the request
                        // key.
                        if (width > 0) {
                            val height = image.height
                            if (height > 0) {
                                AspectRatioCache.put((request as SingleImageRequest).key, width.toFloat() / height)
                            }
                        }
                    }
                    firstImageState.setValue(image)
                    secondImageState.setValue(null)
                    // Empty is true exactly when no image came back. The error is published as
                    // returned, even when an image is present.
                    emptyState.setValue(image == null)
                    errorState.setValue(error)
                    // Fires only if the counter was above zero at the start and an image actually
                    // arrived.
                    if (hasItems && image != null) {
                        onLoaded.invoke()
                    }
                    // Cleared last, so anyone seeing loading turn false already sees the final
                    // image, empty and error values.
                    loadingState.setValue(false)
                    return Unit
                }

                // Paired path: the Triple holds the first image, the second image and one shared
                // error.
                val triple = loadOutcome as Triple<*, *, *>
                val firstImage = triple.first as LoadedImage?
                val secondImage = triple.second as LoadedImage?
                val error = triple.third as ImageError?
                if (firstImage != null) {
                    val width = firstImage.width
                    if (width > 0) {
                        val height = firstImage.height
                        if (height > 0) {
                            AspectRatioCache.put((request as PairedImageRequest).firstKey, width.toFloat() / height)
                        }
                    }
                }
                // Each image's ratio goes under its own key. For example, a first image of 1000 by
                // 500 stores 2.0 under firstKey, while a second image with zero width stores
                // nothing.
                if (secondImage != null) {
                    val width = secondImage.width
                    if (width > 0) {
                        val height = secondImage.height
                        if (height > 0) {
                            AspectRatioCache.put((request as PairedImageRequest).secondKey, width.toFloat() / height)
                        }
                    }
                }
                firstImageState.setValue(firstImage)
                secondImageState.setValue(secondImage)
                // Empty only when both images are missing; one loaded image is enough to count as
                // not empty.
                emptyState.setValue(firstImage == null && secondImage == null)
                // The error is kept only when nothing loaded. If the first image loads and the
                // second fails with an error, the error state is set to null.
                errorState.setValue(if (!(emptyState.getValue() as Boolean)) null else error)
                // Fires when the counter was positive at the start and at least one of the two
                // images loaded.
                if (hasItems && !(emptyState.getValue() as Boolean)) {
                    onLoaded.invoke()
                }
                loadingState.setValue(false)
                return Unit
            }
            else -> {
                // adState and mutex start from the constructor value and adState.i, and are
                // reassigned from the saved fields when resuming at label 2 or 4.
                var adState = loadingFlow as ads_mobile_sdk.ej2
                // Every write to j, k and l below happens between a lock and an unlock on this
                // mutex.
                var mutex: AsyncMutex = adState.i
                try {
                    var session: ads_mobile_sdk.d61? = null
                    var adContext: ads_mobile_sdk.ca? = null
                    // True means no session was obtained and j is set to null. False means the
                    // context and session are stored into l and k.
                    var clearSession = false
                    when (label.toInt()) {
                        0, 1, 3 -> {
                            var contextOutcome: Any? = null
                            // Label 3 resumes after the context build: the session comes back from
                            // state, and the context from the result.
                            if (label.toInt() == 3) {
                                session = state as ads_mobile_sdk.d61?
                                contextOutcome = result.getOrThrow()
                            } else {
                                val sessionOutcome: Any?
                                if (label.toInt() == 0) {
                                    result.getOrThrow()
                                    // Read from the ref at the first run. A null value throws
                                    // UninitializedPropertyAccessException naming deferredWebView.
                                    val deferredWebView = (queue as ValueRef).value
                                    if (deferredWebView == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("deferredWebView")
                                        throw NullPointerException()
                                    }
                                    label = 1
                                    // If the await suspends, the value arrives later through
                                    // result, with label 1.
                                    sessionOutcome = (deferredWebView as DeferredResult).await(this)
                                    if (sessionOutcome === COROUTINE_SUSPENDED) {
                                        return COROUTINE_SUSPENDED
                                    }
                                } else {
                                    sessionOutcome = result.getOrThrow()
                                }
                                // The awaited value may be null, which sends the task down the
                                // clear path instead of building a context.
                                session = sessionOutcome as ads_mobile_sdk.d61?
                                if (session == null) {
                                    // The mutex and ad state are saved into state and owner before
                                    // locking, because the label 2 branch restores them from there
                                    // after a suspended lock.
                                    state = mutex
                                    owner = adState
                                    label = 2
                                    if (mutex.lock(this) === COROUTINE_SUSPENDED) {
                                        return COROUTINE_SUSPENDED
                                    }
                                    // Reached when the lock was acquired without suspending, with
                                    // no context to build.
                                    clearSession = true
                                } else {
                                    // With a session, qi2 is built from the ad state, the session
                                    // and the remaining constructor values, and run on adState.b.
                                    // The session is saved in state so label 3 can restore it.
                                    val sdkDispatcher = adState.b as SdkDispatcher
                                    val attachTask = ads_mobile_sdk.qi2(
                                        adState,
                                        session,
                                        errorFlow as String,
                                        visibleFlow as ValueRef,
                                        adFlow as ads_mobile_sdk.mc1,
                                        rewardFlow as ValueRef,
                                        wasCached,
                                        null
                                    )
                                    state = session
                                    label = 3
                                    contextOutcome = CoroutineUtils.withContext(sdkDispatcher, attachTask, this)
                                    if (contextOutcome === COROUTINE_SUSPENDED) {
                                        return COROUTINE_SUSPENDED
                                    }
                                }
                            }
                            // Skipped on the clear path, which already holds the lock. Otherwise
                            // all four values are saved before locking so label 4 can restore them
                            // after a suspended lock.
                            if (!clearSession) {
                                adContext = contextOutcome as ads_mobile_sdk.ca?
                                state = session
                                owner = adContext
                                dispatcher = mutex
                                onReady = adState
                                label = 4
                                if (mutex.lock(this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            }
                        }
                        // Resumed with the lock acquired on the clear path; the ad state and mutex
                        // come back from owner and state.
                        2 -> {
                            adState = owner as ads_mobile_sdk.ej2
                            mutex = state as AsyncMutex
                            result.getOrThrow()
                            clearSession = true
                        }
                        // Resumed with the lock acquired on the store path; all four values come
                        // back from the fields saved before locking.
                        4 -> {
                            adState = onReady as ads_mobile_sdk.ej2
                            mutex = dispatcher as AsyncMutex
                            adContext = owner as ads_mobile_sdk.ca?
                            session = state as ads_mobile_sdk.d61?
                            result.getOrThrow()
                        }
                        else -> {
                            ErrorHandler.report("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }

                    // The ad state is only changed while holding its lock.
                    if (clearSession) {
                        // If the assignment throws, the mutex is unlocked before the exception is
                        // rethrown; the normal path unlocks right after the write.
                        try {
                            adState.j = null
                        } catch (e: Throwable) {
                            mutex.unlock(null)
                            throw e
                        }
                        mutex.unlock(null)
                    } else {
                        try {
                            // The context may be null if qi2 produced none, and it is stored as is
                            // alongside the session.
                            adState.l = adContext
                            adState.k = session
                        } catch (e: Throwable) {
                            mutex.unlock(null)
                            throw e
                        }
                        mutex.unlock(null)
                    }
                } catch (e: CancellationException) {
                    // A CancellationException thrown anywhere above, including while awaiting or
                    // waiting on the lock, ends here and is not rethrown, so the task still
                    // returns Unit.
                    ads_mobile_sdk.j21.c("omid session creation was cancelled in onAdWillBeReturned", null)
                }
                return Unit
            }
        }
    }
}
