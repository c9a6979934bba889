// Kinds 0-3, 5 and 7-11 of the merged suspend lambda BackgroundTaskCoroutine (file-origins: MIXED), kept in pending/
// apart from its app kinds 6 (the session restore) and 4 (the saves/imgs cleanup), which are in src. Kinds 7-11 are
// the ads SDK's (ads_mobile_sdk vx2, tw2, j21, jf2, l74: preload delay, the offline ping database; not rebuilt), 3 a
// flow producer (kotlinx-coroutines), 2 a shared active call. Its other app kinds are left here for now (no time in
// issue 20's pass): 5 (a placeholder novel row and a history row: bookDao, historyDao, a 24-field
// BookEntity and a HistoryEntry that the first commit's Wenku8Database does not hold), 1 (a cached image fetch over
// ImageFetcher, CachingExecutor, HttpRequest; done by Coil) and 0 (a quarter turn after an animation, over a list).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import java.io.File
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONArray
import org.dalvalor.wenku8.data.local.db.Wenku8Database
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.job
import okhttp3.Request as HttpRequest

/**
 * Suspend lambda shared by several background tasks; [mProperty] selects the task that runs.
 * [spill0]..[spill3] keep local state across suspension points and [captured] holds the captured value.
 */
class BackgroundTaskCoroutineOtherCases private constructor(
    @JvmField val mProperty: Byte,
    @JvmField val captured: Any?,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), SuspendFunction2 {
    /**
     * Resume point of the running kind. 0 means a fresh start. Each kind sets it just before a
     * call that may suspend, then branches on it when resumed. A value the kind never sets reaches
     * Errors.illegalState and returns null.
     */
    @JvmField
    var label: Byte = 0
    /**
     * The spill slots hold whatever locals a kind still needs after it suspends, so their meaning
     * depends on the kind. For example, kind 2 keeps its ActiveCall in spill0 and kind 7 keeps its
     * AsyncLock in spill0. Each kind writes them just before setting label and reads them back in
     * that label's branch.
     */
    @JvmField
    var spill0: Any? = null
    @JvmField
    var spill1: Any? = null
    @JvmField
    var spill2: Any? = null
    /**
     * Besides resume state, spill3 carries the main input of most kinds. Kinds 1, 7, 8 and 10 get
     * it from the constructor at 66, kind 3 gets its collector from create, and kind 2 gets the
     * AtomicReference.
     */
    @JvmField
    var spill3: Any? = null

    /**
     * Used by create for kinds 0 and 5. The four values land in spill0..spill3 before the body
     * runs, and the ValueState becomes captured.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        state: ValueState,
        completion: Continuation<*>?,
        kind: Byte
    ) : this(kind, state, completion) {
        spill0 = first
        spill1 = second
        spill2 = third
        spill3 = fourth
    }

    /**
     * Used for kinds 3, 9 and 11, which need only the captured value. Kind 3 gets its collector in
     * spill3 afterwards, from create.
     */
    constructor(value: Any?, completion: Continuation<*>?, kind: Byte) : this(kind, value, completion)

    /**
     * Used for kinds 1, 7, 8 and 10. The first argument goes to spill3 and the second becomes
     * captured.
     */
    constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Byte) : this(kind, second, completion) {
        spill3 = first
    }

    /**
     * Builds kind 2. The block goes to spill2, the shared reference to spill3 and the suspend
     * action to captured. create then stores the invocation's CoroutineScope in spill1.
     */
    constructor(
        block: Action2,
        activeRef: AtomicReference<*>,
        action: SuspendFunction2,
        completion: Continuation<*>?
    ) : this(2.toByte(), action, completion) {
        spill2 = block
        spill3 = activeRef
    }

    /**
     * Makes a new instance for each invocation, so the label and spill slots of one run never leak
     * into another. It copies the construction inputs across, and kinds 2 and 3 also keep the
     * invocation argument.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val kind = mProperty
        val captured = this.captured
        return when (kind.toInt()) {
            0 -> BackgroundTaskCoroutineOtherCases(spill0, spill1, spill2, spill3, captured as ValueState, completion, 0.toByte())
            1 -> BackgroundTaskCoroutineOtherCases(spill3, captured, completion, 1.toByte())
            2 -> {
                val task = BackgroundTaskCoroutineOtherCases(
                    spill2 as Action2,
                    spill3 as AtomicReference<*>,
                    captured as SuspendFunction2,
                    completion
                )
                // This argument is the CoroutineScope that kind 2 reads from spill1 in state 0, to
                // build the ActiveCall.
                task.spill1 = value
                task
            }
            3 -> {
                val task = BackgroundTaskCoroutineOtherCases(captured, completion, 3.toByte())
                // For kind 3, the argument is the ValueCollector that receives every emitted
                // value.
                task.spill3 = value
                task
            }
            5 -> BackgroundTaskCoroutineOtherCases(spill0, spill1, spill2, spill3, captured as ValueState, completion, 5.toByte())
            7 -> BackgroundTaskCoroutineOtherCases(spill3, captured, completion, 7.toByte())
            8 -> BackgroundTaskCoroutineOtherCases(spill3, captured, completion, 8.toByte())
            9 -> BackgroundTaskCoroutineOtherCases(captured, completion, 9.toByte())
            10 -> BackgroundTaskCoroutineOtherCases(spill3, captured, completion, 10.toByte())
            else -> BackgroundTaskCoroutineOtherCases(captured, completion, 11.toByte())
        }
    }

    /**
     * Runs the body in the caller's thread until it finishes or first suspends, and returns either
     * the result or COROUTINE_SUSPENDED. Kinds 7–11 build their instance directly from the
     * constructors instead of going through create, so p1 is not used for them.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        return when (mProperty.toInt()) {
            0, 1, 2, 4, 5, 6 ->
                (create(p1, p2 as Continuation<*>) as BackgroundTaskCoroutineOtherCases).invokeSuspend(Result.success(unit))
            3 -> {
                (create(p1, p2 as Continuation<*>) as BackgroundTaskCoroutineOtherCases).invokeSuspend(Result.success(unit))
                // The kind 3 producer loop leaves only by suspending or by throwing. On its normal
                // path, the caller therefore always sees COROUTINE_SUSPENDED.
                COROUTINE_SUSPENDED
            }
            7 -> BackgroundTaskCoroutineOtherCases(spill3, captured, p2 as Continuation<*>?, 7.toByte()).invokeSuspend(Result.success(unit))
            8 -> BackgroundTaskCoroutineOtherCases(spill3, captured, p2 as Continuation<*>?, 8.toByte()).invokeSuspend(Result.success(unit))
            9 -> BackgroundTaskCoroutineOtherCases(captured, p2 as Continuation<*>?, 9.toByte()).invokeSuspend(Result.success(unit))
            10 -> BackgroundTaskCoroutineOtherCases(spill3, captured, p2 as Continuation<*>?, 10.toByte()).invokeSuspend(Result.success(unit))
            else -> BackgroundTaskCoroutineOtherCases(captured, p2 as Continuation<*>?, 11.toByte()).invokeSuspend(Result.success(unit))
        }
    }

    /**
     * Each kind is its own state machine keyed on label. On resume, the value of the call that
     * suspended arrives in boxed, and each branch checks it with CoroutineUtils.throwOnFailure
     * before using it.
     */
    override fun invokeSuspend(boxed: Result<Any?>): Any? {
        val result = boxed.value
        when (mProperty.toInt()) {
            // Kind 0 animates spill0 to 1.0. If the animation finishes, it advances the index in
            // spill3 over the list in spill2, snaps the animation back to 0, and adds a quarter
            // turn to the captured rotation.
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label.toInt()
                val animation: Any?
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            CoroutineUtils.throwOnFailure(result)
                            val rotation = captured as FloatStateHolder
                            // The rotation wraps within 0 to 360. For example, 270 + 90 gives 360,
                            // and 360 % 360 gives 0.
                            rotation.setFloatValue((rotation.floatValue() + 90.0f) % 360.0f)
                            return Unit
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(result)
                    animation = result
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val animated = spill0 as AnimatedValue
                    val spec = spill1 as AnimationSpecification
                    label = 1
                    // Suspends until the animation ends. Its outcome arrives either here or
                    // through state 1.
                    animation = AnimatedValue.animateTo(animated, 1.0f, spec, null, null, this, 12)
                    if (animation === suspended) {
                        return suspended
                    }
                }
                // Any end reason other than Finished stops the run. In that case the index does
                // not advance and no rotation is applied.
                if ((animation as AnimationOutcome).endReason != AnimationEndCause.Finished) {
                    return Unit
                }
                val index = spill3 as IntStateHolder
                // Wraps the index around the list. For example, with size 3, index 2 becomes (2 +
                // 1) % 3 = 0. An empty list makes the remainder throw ArithmeticException.
                index.setIntValue((index.intValue() + 1) % (spill2 as List<*>).size)
                val animated = spill0 as AnimatedValue
                label = 2
                // Snapping back to 0 lets the next run animate from the start again. The rotation
                // is applied at once when snapTo does not suspend, and otherwise in state 2.
                if (animated.snapTo(this, 0.0f) !== suspended) {
                    val rotation = captured as FloatStateHolder
                    rotation.setFloatValue((rotation.floatValue() + 90.0f) % 360.0f)
                    return Unit
                }
                return suspended
            }
            // Kind 1 downloads the URL in spill3 through the fetcher, using the cache as the
            // executor when one exists. If that yields no bytes, it releases the cache entry and
            // retries once through an adapter over the cache.
            1 -> {
                val fetcher = captured as ImageFetcher
                var cache: CachingExecutor? = fetcher.cache
                val suspended = COROUTINE_SUSPENDED
                val state = label.toInt()
                lateinit var request: HttpRequest
                var entry: CacheEntry?
                val downloaded: Any?
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            CoroutineUtils.throwOnFailure(result)
                            return result
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    entry = spill2 as CacheEntry?
                    cache = spill1 as CachingExecutor?
                    request = spill0 as HttpRequest
                    CoroutineUtils.throwOnFailure(result)
                    downloaded = result
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    // A malformed URL makes the builder throw IllegalArgumentException. The kind
                    // then returns null without any network or cache access.
                    try {
                        val builder = HttpRequest.Builder()
                        builder.url(spill3 as String)
                        builder.header("Accept-Encoding", "gzip")
                        builder.get()
                        request = builder.build()
                    } catch (e: IllegalArgumentException) {
                        return null
                    }
                    // The entry is opened before the download, keyed by the request URL's string.
                    // The same key is used to release it at 222.
                    entry = if (cache != null) cache.openEntry(request.url.urlString) else null
                    val client: HttpExecutor = cache ?: (fetcher.networkClient.value as NetworkExecutor)
                    // The request, cache and entry are saved so that state 1 can rebuild them
                    // after download resumes.
                    spill0 = request
                    spill1 = cache
                    spill2 = entry
                    label = 1
                    downloaded = fetcher.download(client, request, this)
                    if (downloaded === suspended) {
                        return suspended
                    }
                }
                // Bytes from the first download are returned as they are. The cache entry is not
                // released on this path.
                val bytes = downloaded as ByteArray?
                if (bytes != null) {
                    return bytes
                }
                // Without both a cache and an entry there is nothing to fall back on, so null is
                // returned.
                if (cache == null || entry == null) {
                    return null
                }
                // The entry is released before the second download. Its result, or the suspension,
                // is returned directly, and state 2 later hands back the resumed value without
                // further checks.
                cache.releaseEntry(request.url.urlString, entry)
                val fallback = ExecutorAdapter(cache, 2.toByte())
                spill0 = null
                spill1 = null
                spill2 = null
                label = 2
                return fetcher.download(fallback, request, this)
            }
            // Kind 2 keeps at most one ActiveCall in the shared AtomicReference. Before a new call
            // runs the action, it cancels and awaits the previous call. It then clears the
            // reference only if the reference still holds this call.
            2 -> {
                val activeRef = spill3 as AtomicReference<Any?>
                val suspended = COROUTINE_SUSPENDED
                val state = label.toInt()
                val call: ActiveCall
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            call = spill0 as ActiveCall
                            val output = try {
                                CoroutineUtils.throwOnFailure(result)
                                result
                            } catch (e: Throwable) {
                                // compareAndSet clears the slot only while it still holds this
                                // call. If a newer call has replaced it, get() no longer returns
                                // this call, the loop stops, and the newer call stays registered.
                                while (!activeRef.compareAndSet(call, null) && activeRef.get() === call) {
                                }
                                throw e
                            }
                            while (!activeRef.compareAndSet(call, null) && activeRef.get() === call) {
                            }
                            return output
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    call = spill0 as ActiveCall
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val scope = spill1 as CoroutineScope
                    // The ActiveCall pairs the scope's Job, used later for cancellation, with the
                    // value that the block produced from the scope.
                    call = ActiveCall(scope.coroutineContext.job, (spill2 as Action2).invoke(scope))
                    // Cancels the previous call before this one starts.
                    val previous = activeRef.getAndSet(call) as ActiveCall?
                    if (previous != null) {
                        // cancelAndJoin waits for the previous job to end, so two actions never
                        // run at once for the same reference.
                        val job = previous.job
                        spill1 = null
                        spill0 = call
                        label = 1
                        if (CoroutineUtils.cancelAndJoin(job, this) === suspended) {
                            return suspended
                        }
                    }
                }
                // The action receives the call's value. The slot is cleared on success and on any
                // thrown Throwable; the catch at 279 rethrows after clearing.
                val output = try {
                    val action = captured as SuspendFunction2
                    val value = call.value
                    spill1 = null
                    spill0 = call
                    label = 2
                    action.invoke(value, this)
                } catch (e: Throwable) {
                    while (!activeRef.compareAndSet(call, null) && activeRef.get() === call) {
                    }
                    throw e
                }
                if (output === suspended) {
                    return suspended
                }
                while (!activeRef.compareAndSet(call, null) && activeRef.get() === call) {
                }
                return output
            }
            // Kind 3 reads the producer through a StateReader, emits the first value, then
            // re-reads after every change signal on the channel. It emits only values that differ
            // from the last one emitted.
            3 -> {
                val block = captured as Producer
                val collector = spill3 as ValueCollector
                val suspended = COROUTINE_SUSPENDED
                val state = label.toInt()
                val reader: StateReader
                val channel: MessageChannel
                if (state == 0) {
                    CoroutineUtils.throwOnFailure(result)
                    // The reader gets a fresh ReadTracker as its handle. The catch block at 358
                    // detaches that handle and disposes of it.
                    reader = StateReader()
                    reader.handle = ReadTracker()
                    channel = ChannelFactory.create(1, null, null, 6)
                } else {
                    if (state != 1 && state != 2 && state != 3) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    channel = spill1 as MessageChannel
                    reader = spill0 as StateReader
                }
                try {
                    var last: Any?
                    if (state == 0) {
                        // The first read is always emitted, even before any signal arrives.
                        last = reader.read(channel, block)
                        spill3 = collector
                        spill0 = reader
                        spill1 = channel
                        spill2 = last
                        label = 1
                        if (collector.emit(last, this) === suspended) {
                            return suspended
                        }
                    } else {
                        last = spill2
                        CoroutineUtils.throwOnFailure(result)
                    }
                    // Resuming in state 2 means receive has already returned, so the loop re-reads
                    // at once instead of waiting again.
                    if (state != 2) {
                        spill3 = collector
                        spill0 = reader
                        spill1 = channel
                        spill2 = last
                        label = 2
                        if (channel.receive(this) === suspended) {
                            return suspended
                        }
                    }
                    // Re-reads after every change signal and emits only values that differ from the last one.
                    do {
                        val current = reader.read(channel, block)
                        // For example, if A was emitted and the next signal reads A again, nothing
                        // is emitted. A later read of B emits B, and last becomes B.
                        if (!EqualityUtils.areEqual(current, last)) {
                            spill3 = collector
                            spill0 = reader
                            spill1 = channel
                            spill2 = current
                            label = 3
                            if (collector.emit(current, this) === suspended) {
                                // When emit suspends, the loop breaks and the body returns
                                // suspended. State 3 resumes with spill2 holding the value just
                                // emitted as last, then waits for the next signal.
                                break
                            }
                            last = current
                        }
                        spill3 = collector
                        spill0 = reader
                        spill1 = channel
                        spill2 = last
                        label = 2
                    } while (channel.receive(this) !== suspended)
                    return suspended
                } catch (e: Throwable) {
                    // Runs on any Throwable, including cancellation. It detaches the handle from
                    // the channel and disposes of it, then clears the handle and rethrows. An
                    // already cleared handle fails through Checks.fail instead of being disposed
                    // twice.
                    val handle = reader.handle as ManagedHandle?
                    handle?.detach(channel)
                    val current = reader.handle as ManagedHandle?
                    if (current == null) {
                        Checks.fail("Called dispose on a manager that has been disposed of")
                    }
                    current!!.dispose()
                    reader.handle = null
                    throw e
                }
            }
            // Kind 5 makes sure the book in spill1 has a row in bookDao, inserting a placeholder
            // if not. It then writes a history entry for the chapter in spill2 at the position in
            // spill3.
            5 -> {
                val unit = Unit
                val database = spill0 as Wenku8Database
                val book = spill1 as BookInfo
                val suspended = COROUTINE_SUSPENDED
                val state = label.toInt()
                // The block is left either after the lookup and optional insert, or, when resuming
                // in state 2 after the insert, through break@record. The history write follows in
                // both cases.
                record@ do {
                    val found: Any?
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                if (state == 3) {
                                    CoroutineUtils.throwOnFailure(result)
                                    return unit
                                }
                                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            CoroutineUtils.throwOnFailure(result)
                            break@record
                        }
                        CoroutineUtils.throwOnFailure(result)
                        found = result
                    } else {
                        CoroutineUtils.throwOnFailure(result)
                        val dao = database.bookDao()
                        val aid = book.aid
                        label = 1
                        found = dao.findByAid(aid, this)
                        if (found === suspended) {
                            return suspended
                        }
                    }
                    // Adds a placeholder entry when the book is not stored yet.
                    if (found == null) {
                        val dao = database.bookDao()
                        val aid = book.aid
                        val source = ((captured as ValueState).value as BookSource).name
                        val title = book.title
                        // A blank title is replaced by text that TextFormatting.numbered builds
                        // from the aid and the "AID #" prefix.
                        val displayTitle = if (StringExtensions.isBlank(title)) TextFormatting.numbered(book.aid, "AID #") else title
                        val currentTimeMillis = System.currentTimeMillis()
                        val entity = BookEntity(
                            aid, source, 0L, null, currentTimeMillis, displayTitle, null, null, null, 0, null, 0,
                            null, 0, 0, 0, 0, null, null, null, false, 0, 0L, 67108812
                        )
                        label = 2
                        if (dao.insert(entity, this) === suspended) {
                            return suspended
                        }
                    }
                } while (false)
                val historyDao = database.historyDao()
                val chapter = spill2 as ChapterRef
                val position = spill3 as ReadPosition
                // The entry records the book, the chapter and volume identifiers and titles, the
                // page, offset and progress, and the current time.
                val entry = HistoryEntry(
                    book.aid, chapter.chapterId, chapter.chapterTitle, chapter.volumeTitle, chapter.volumeId,
                    position.page, position.offset, 0, position.progress, System.currentTimeMillis()
                )
                label = 3
                // The history write goes through CoroutineUtils.runDatabaseCall with a DaoCall.
                // The kind returns Unit whether or not the call finishes at once, and state 3
                // returns Unit as well.
                val saved = CoroutineUtils.runDatabaseCall(this, historyDao.database, false, true, DaoCall(historyDao, entry, 21.toByte()))
                if (saved !== suspended) {
                    return unit
                }
                return suspended
            }
            // Kind 7 looks up the key in owner.B while holding the owner's lock, then suspends on
            // the found entry's z outside the lock. It returns the a field of the result, or null.
            7 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label.toInt()
                var response: Any? = null
                fetch@ do {
                    val key: String
                    val owner: ads_mobile_sdk.vx2
                    val lock: AsyncLock
                    if (state != 0) {
                        if (state != 1) {
                            if (state == 2) {
                                CoroutineUtils.throwOnFailure(result)
                                response = result
                                break@fetch
                            }
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        key = spill2 as String
                        owner = spill1 as ads_mobile_sdk.vx2
                        lock = spill0 as AsyncLock
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        CoroutineUtils.throwOnFailure(result)
                        owner = spill3 as ads_mobile_sdk.vx2
                        lock = owner.r
                        key = captured as String
                        spill0 = lock
                        spill1 = owner
                        spill2 = key
                        label = 1
                        if (lock.lock(this) === suspended) {
                            return suspended
                        }
                    }
                    // The finally block unlocks even when the lookup or the cast throws.
                    val entry = try {
                        owner.B.get(key) as ads_mobile_sdk.tw2?
                    } finally {
                        lock.unlock(null)
                    }
                    // A missing entry returns null without a second suspension.
                    if (entry == null) {
                        return null
                    }
                    spill0 = null
                    spill1 = null
                    spill2 = null
                    label = 2
                    // z runs after the unlock, so the lock is not held while this call waits.
                    response = entry.z(this)
                    if (response === suspended) {
                        return suspended
                    }
                } while (false)
                val wrapped = response as ads_mobile_sdk.iy2?
                return wrapped?.a
            }
            // Kind 8 runs the captured suspend action on the helper's writable database while
            // holding the owner's lock. It logs any Exception through j21.a instead of propagating
            // it, and releases the lock on every path.
            8 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label.toInt()
                val lock: AsyncLock
                // State 2 resumes after the action. A failed result that is an Exception is logged
                // and swallowed. Any other Throwable unlocks and rethrows.
                if (state == 2) {
                    lock = spill0 as AsyncLock
                    try {
                        try {
                            CoroutineUtils.throwOnFailure(result)
                        } catch (e: Exception) {
                            ads_mobile_sdk.j21.a("Error interacting with offline buffered ping database: " + e.message, null)
                        }
                    } catch (e: Throwable) {
                        lock.unlock(null)
                        throw e
                    }
                } else {
                    val helper: SQLiteOpenHelper
                    val action: SuspendFunction2
                    if (state == 1) {
                        helper = spill2 as ads_mobile_sdk.jf2
                        action = spill1 as SuspendFunction2
                        lock = spill0 as AsyncLock
                        CoroutineUtils.throwOnFailure(result)
                    } else if (state == 0) {
                        CoroutineUtils.throwOnFailure(result)
                        val owner = spill3 as ads_mobile_sdk.jf2
                        lock = owner.e
                        action = captured as SuspendFunction2
                        spill0 = lock
                        spill1 = action
                        spill2 = owner
                        label = 1
                        if (lock.lock(this) === suspended) {
                            return suspended
                        }
                        helper = owner
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        try {
                            // Opening the writable database happens inside the try, so a failure
                            // to open is logged the same way as a failure of the action.
                            val database: SQLiteDatabase = helper.writableDatabase
                            spill0 = lock
                            spill1 = null
                            spill2 = null
                            label = 2
                            if (action.invoke(database, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Exception) {
                            ads_mobile_sdk.j21.a("Error interacting with offline buffered ping database: " + e.message, null)
                        }
                    } catch (e: Throwable) {
                        lock.unlock(null)
                        throw e
                    }
                }
                // Normal paths reach this single unlock. Rethrown errors have already unlocked in
                // their catch blocks.
                lock.unlock(null)
                return Unit
            }
            // Kind 9 reads a delay from owner.y under owner.v's lock, waits that long, then locks
            // again. Under the lock it calls H.Z() and records D.size and whether w equals 3. It
            // then calls owner.a with both values after unlocking.
            9 -> {
                val unit = Unit
                val owner = captured as ads_mobile_sdk.tw2
                var lock: AsyncLock = owner.v
                val suspended = COROUTINE_SUSPENDED
                val state = label.toInt()
                val target: ads_mobile_sdk.tw2
                val flag: BooleanHolder
                val count: IntHolder
                if (state == 3) {
                    target = spill3 as ads_mobile_sdk.tw2
                    lock = spill2 as AsyncLock
                    flag = spill1 as BooleanHolder
                    count = spill0 as IntHolder
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    if (state == 4) {
                        CoroutineUtils.throwOnFailure(result)
                        return unit
                    }
                    if (state != 2) {
                        val readOwner: ads_mobile_sdk.tw2
                        val readLock: AsyncLock
                        if (state == 1) {
                            readOwner = spill1 as ads_mobile_sdk.tw2
                            readLock = spill0 as AsyncLock
                            CoroutineUtils.throwOnFailure(result)
                        } else if (state == 0) {
                            CoroutineUtils.throwOnFailure(result)
                            spill0 = lock
                            spill1 = owner
                            label = 1
                            if (lock.lock(this) === suspended) {
                                return suspended
                            }
                            readOwner = owner
                            readLock = lock
                        } else {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // The finally block releases the lock before the delay, so the lock is not
                        // held while waiting.
                        val delayTime = try {
                            readOwner.y
                        } finally {
                            readLock.unlock(null)
                        }
                        spill0 = null
                        spill1 = null
                        label = 2
                        if (CoroutineDelay.delay(delayTime, this) === suspended) {
                            return suspended
                        }
                    } else {
                        CoroutineUtils.throwOnFailure(result)
                    }
                    // Fresh holders carry the values read under the lock out to the call after the
                    // unlock.
                    count = IntHolder()
                    flag = BooleanHolder()
                    spill0 = count
                    spill1 = flag
                    spill2 = lock
                    spill3 = owner
                    label = 3
                    if (lock.lock(this) === suspended) {
                        return suspended
                    }
                    target = owner
                }
                try {
                    target.H.Z()
                    count.value = target.D.size
                    flag.value = target.w == 3
                } finally {
                    lock.unlock(null)
                }
                val size = count.value
                val full = flag.value
                spill0 = null
                spill1 = null
                spill2 = null
                spill3 = null
                label = 4
                // owner.a runs outside the lock with the recorded values. label 4 is set first.
                owner.a(size, full)
                return unit
            }
            // Kind 10 runs in invokeSuspendDispatch.
            10 -> return invokeSuspendDispatch(result)
            else -> {
                // Kind 11 is reached by any kind value not matched above. It matches kind 9 except
                // for two points: the delay comes from a setting, and G.Z() is called instead of
                // H.Z().
                val unit = Unit
                val owner = captured as ads_mobile_sdk.tw2
                val suspended = COROUTINE_SUSPENDED
                val state = label.toInt()
                val target: ads_mobile_sdk.tw2
                val lock: AsyncLock
                val flag: BooleanHolder
                val count: IntHolder
                if (state == 2) {
                    target = spill3 as ads_mobile_sdk.tw2
                    lock = spill2 as AsyncLock
                    flag = spill1 as BooleanHolder
                    count = spill0 as IntHolder
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    if (state == 3) {
                        CoroutineUtils.throwOnFailure(result)
                        return unit
                    }
                    if (state == 0) {
                        CoroutineUtils.throwOnFailure(result)
                        val settings = owner.g
                        val fallback = CoroutineFunctions.toDuration(10, TimeUnitKind.SECONDS)
                        // Looks up "gads:preload_delay_after_removal:seconds" with a 10-second
                        // default, and uses the raw value of the returned TimeSpan as the delay.
                        val delayTime = (settings.getSetting(
                            "gads:preload_delay_after_removal:seconds",
                            TimeSpan(fallback),
                            ads_mobile_sdk.`is`.`a$24`
                        ) as TimeSpan).rawValue
                        label = 1
                        if (CoroutineDelay.delay(delayTime, this) === suspended) {
                            return suspended
                        }
                    } else if (state == 1) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    count = IntHolder()
                    flag = BooleanHolder()
                    lock = owner.v
                    spill0 = count
                    spill1 = flag
                    spill2 = lock
                    spill3 = owner
                    label = 2
                    if (lock.lock(this) === suspended) {
                        return suspended
                    }
                    target = owner
                }
                try {
                    // The same lock is held for G.Z() and for both reads, so size and flag come
                    // from the same locked moment.
                    target.G.Z()
                    count.value = target.D.size
                    flag.value = target.w == 3
                } finally {
                    lock.unlock(null)
                }
                val size = count.value
                val full = flag.value
                spill0 = null
                spill1 = null
                spill2 = null
                spill3 = null
                label = 3
                owner.a(size, full)
                return unit
            }
        }
    }

    /**
     * Kind 10 first sends a g7 built from the key to the SignalSink held in owner.c's field a.
     * After the send completes, it calls owner.a(key) under owner.h's lock. The spill slots let
     * state 2 restore the key, owner and lock.
     */
    private fun invokeSuspendDispatch(result: Any?): Any? {
        var key = captured as String
        var owner = spill3 as ads_mobile_sdk.l74
        val state = label.toInt()
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        val lock: AsyncLock
        if (state == 2) {
            key = spill2 as String
            owner = spill1 as ads_mobile_sdk.l74
            lock = spill0 as AsyncLock
            CoroutineUtils.throwOnFailure(result)
        } else {
            if (state == 0) {
                CoroutineUtils.throwOnFailure(result)
                val signals = owner.c
                label = 1
                val sent = (signals.a.get() as SignalSink).send(ads_mobile_sdk.g7(key, null, 1.toByte()), this)
                if (sent === suspended) {
                    return suspended
                }
            } else if (state == 1) {
                CoroutineUtils.throwOnFailure(result)
            } else {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // The lock is taken only after the send returns, so the send never runs while the lock
            // is held.
            lock = owner.h
            spill0 = lock
            spill1 = owner
            spill2 = key
            label = 2
            if (lock.lock(this) === suspended) {
                return suspended
            }
        }
        try {
            owner.a(key)
        } finally {
            lock.unlock(null)
        }
        return unit
    }
}
