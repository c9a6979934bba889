/*
 * Runs two background tasks as one two-argument suspend lambda, choosing between them by
 * mProperty. Kind 4 deletes files under each storage root's saves/imgs that no stored image list
 * names, or that are named but fail ImageFiles.isValid, reporting progress as it goes. Kind 6
 * signs in again with stored credentials while holding the session mutex, and publishes each
 * outcome to the session's state flow. invoke goes through create to get a fresh instance, then
 * runs invokeSuspend until it finishes or suspends. label marks the suspending call to resume
 * after, and the spill slots keep the locals needed afterwards. Any other kind throws
 * IllegalArgumentException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import java.io.File
import java.util.ArrayList
import java.util.HashSet
import org.json.JSONArray
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.ensureActive
import unnamed.CacheCleaner as ImageCacheCleaner
import unnamed.DispatchFunction as RowMapper
// Kind 6 restores the session with the stored account (AccountSession.refresh runs it); kind 4 removes the saved
// images (saves/imgs) that no cached chapter names or that no longer read as images (CacheCleanupJob's removeUnused
// runs it: ImageCacheCleaner is CacheCleaner, RowMapper 13 DispatchFunction's image lists). Their names are in
// BackgroundTaskCoroutineNames.kt. The other kinds wait in pending/ as BackgroundTaskCoroutineOtherCases.
/**
 * Suspend lambda shared by several background tasks; [mProperty] selects the task that runs.
 * [spill0]..[spill3] keep local state across suspension points and [captured] holds the captured value.
 */
class BackgroundTaskCoroutine private constructor(
    @JvmField val mProperty: Byte,
    @JvmField val captured: Any?,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), SuspendFunction2 {
    /**
     * Kind 4 uses label 1 for the stats scan and 2 for the row query. Kind 6 uses 1 for the lock,
     * 2 for login and 3 for the profile fetch.
     */
    @JvmField
    var label: Byte = 0
    /**
     * Kind 4 keeps its stats in spill0, the set of known names in spill1, the invocation argument
     * in spill2 and the cleaner in spill3. Kind 6 keeps the lock, session, credentials and avatar
     * in spill0 to spill3.
     */
    @JvmField
    var spill0: Any? = null
    @JvmField
    var spill1: Any? = null
    @JvmField
    var spill2: Any? = null
    @JvmField
    var spill3: Any? = null

    /**
     * Builds kind 6, whose captured value is the AccountSession.
     */
    constructor(value: Any?, completion: Continuation<*>?, kind: Byte) : this(kind, value, completion)

    /**
     * Builds kind 4. The cleaner goes to spill3 and the progress listener becomes captured.
     */
    constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Byte) : this(kind, second, completion) {
        spill3 = first
    }

    /**
     * Only kinds 4 and 6 can be built here. Kind 4 also keeps the invocation argument in spill2,
     * and the body carries it along unchanged.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val kind = mProperty
        val captured = this.captured
        return when (kind.toInt()) {
            4 -> {
                val task = BackgroundTaskCoroutine(spill3, captured, completion, 4.toByte())
                task.spill2 = value
                task
            }
            6 -> BackgroundTaskCoroutine(captured, completion, 6.toByte())
            else -> throw IllegalArgumentException("BackgroundTaskCoroutine kind " + kind)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        return when (mProperty.toInt()) {
            0, 1, 2, 4, 5, 6 ->
                (create(p1, p2 as Continuation<*>) as BackgroundTaskCoroutine).invokeSuspend(Result.success(unit))
            else -> throw IllegalArgumentException("BackgroundTaskCoroutine kind " + mProperty)
        }
    }

    /**
     * Each kind branches on label to resume after its last suspending call. A label the kind never
     * sets reaches Errors.illegalState and returns null.
     */
    override fun invokeSuspend(boxed: Result<Any?>): Any? {
        val result = boxed.value
        when (mProperty.toInt()) {
            4 -> {
                val listener = captured as ProgressListener
                val cleaner = spill3 as ImageCacheCleaner
                val scope = spill2
                val suspended = COROUTINE_SUSPENDED
                val state = label.toInt()
                val stats: CleanupStats
                val known: HashSet<String>
                val rows: Any?
                if (state == 2) {
                    known = spill1 as HashSet<String>
                    stats = spill0 as CleanupStats
                    CoroutineUtils.throwOnFailure(result)
                    rows = result
                } else {
                    val loaded: Any?
                    if (state != 0) {
                        if (state != 1) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        CoroutineUtils.throwOnFailure(result)
                        loaded = result
                    } else {
                        CoroutineUtils.throwOnFailure(result)
                        spill2 = scope
                        label = 1
                        // The first pass runs ScanStatsTask on the cleaner's I/O dispatcher. Its
                        // CleanupStats supplies the byte and count totals that the image pass adds
                        // to.
                        loaded = CoroutineUtils.withContext(cleaner.ioDispatcher, ScanStatsTask(cleaner, null), this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    }
                    stats = loaded as CleanupStats
                    // The ensureActive checks here and inside both loops make cancellation stop
                    // the cleanup between files or rows.
                    context.ensureActive()
                    known = HashSet<String>()
                    val dao = cleaner.database.imageListDao()
                    spill2 = scope
                    spill0 = stats
                    spill1 = known
                    label = 2
                    // The query yields the stored image lists as JSON array strings. Each list is
                    // read in the loop below.
                    rows = CoroutineUtils.runDatabaseCall(this, dao.database, true, false, RowMapper(13.toByte()))
                    if (rows === suspended) {
                        return suspended
                    }
                }
                // Collects the file names of all images still referenced by stored JSON arrays.
                for (json in rows as List<String>) {
                    context.ensureActive()
                    try {
                        // A string that does not parse skips only the remaining items of that one
                        // list. Names already collected from it stay in the set.
                        val array = JSONArray(json)
                        val length = array.length()
                        for (i in 0 until length) {
                            val item = array.optString(i)
                            val trimmed = StringExtensions.trim(item).toString()
                            if (trimmed.length > 0) {
                                // Each item adds up to two names. For example,
                                // "pics/12/cover.jpg?v=2" adds whatever ImageNames.fileNameFor
                                // returns, and also "cover.jpg", its last path segment without the
                                // query.
                                val fileName = ImageNames.fileNameFor(trimmed)
                                if (fileName.length > 0) {
                                    known.add(fileName)
                                }
                                val withoutQuery = StringExtensions.substringBefore(trimmed, '?')
                                val lastSegment = StringExtensions.trim(
                                    StringExtensions.substringAfterLast('/', withoutQuery, withoutQuery)
                                ).toString()
                                if (lastSegment.length > 0) {
                                    known.add(lastSegment)
                                }
                            }
                        }
                    } catch (e: Throwable) {
                        // Unparsable entries are skipped.
                    }
                }
                val files = ArrayList<File>()
                for (root in cleaner.storageRoots.invoke() as List<File>) {
                    // A root without a readable saves/imgs directory gives null and is skipped.
                    // Subdirectories are never collected.
                    val images = File(File(root, "saves"), "imgs").listFiles()
                    if (images != null) {
                        for (image in images) {
                            if (image.isFile) {
                                files.add(image)
                            }
                        }
                    }
                }
                val total = files.size
                val initialBytes = stats.removedBytes
                // Progress first reports zero processed files, with the byte count carried over
                // from the scan.
                listener.invoke(CleanupProgress(0, total, 0, initialBytes))
                val iterator = files.iterator()
                var deleted = 0
                var processed = 0
                var freed = 0L
                // Deletes unreferenced images and referenced ones that are no longer valid.
                while (iterator.hasNext()) {
                    val file = iterator.next()
                    context.ensureActive()
                    processed++
                    val contains = known.contains(file.name)
                    // A file named in the set is deleted only when it no longer passes
                    // ImageFiles.isValid.
                    val invalid = contains && !ImageFiles.isValid(file)
                    if (!contains || invalid) {
                        var length = file.length()
                        // A negative length is clamped to 0 so that it cannot lower the freed
                        // total.
                        if (length < 0L) {
                            length = 0L
                        }
                        // A failed delete counts as processed but adds nothing to the deleted
                        // count or the freed bytes.
                        if (file.delete()) {
                            deleted++
                            freed += length
                        }
                    }
                    // With 25 files, progress is reported after files 10, 20 and 25.
                    if (processed % 10 == 0 || processed == total) {
                        listener.invoke(CleanupProgress(processed, total, deleted, initialBytes + freed))
                    }
                }
                // The returned stats add this pass's deletions and freed bytes to those of the
                // scan, and keep the scan's details.
                return CleanupStats(stats.removedCount + deleted, initialBytes + freed, stats.details)
            }
            // Kind 6 holds the session mutex for the whole sign-in. Every exit releases it, either
            // in the catch, which rethrows, or in the final unlock.
            6 -> {
                val loggedOut = LoggedOutState.INSTANCE
                val suspended = COROUTINE_SUSPENDED
                val state = label.toInt()
                val lock: AsyncLock
                val session: AccountSession
                lateinit var credentials: Credentials
                var avatar: File? = null
                // States 2 and 3 restore their locals here. They check the resumed result only
                // inside the try, so a failed login or profile fetch still unlocks.
                if (state == 2 || state == 3) {
                    avatar = spill3 as File?
                    credentials = spill2 as Credentials
                    session = spill1 as AccountSession
                    lock = spill0 as AsyncLock
                } else if (state == 1) {
                    session = spill1 as AccountSession
                    lock = spill0 as AsyncLock
                    CoroutineUtils.throwOnFailure(result)
                } else if (state == 0) {
                    CoroutineUtils.throwOnFailure(result)
                    session = captured as AccountSession
                    lock = session.mutex
                    spill0 = lock
                    spill1 = session
                    label = 1
                    if (lock.lock(this) === suspended) {
                        return suspended
                    }
                } else {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    finish@ do {
                        val profileResult: Any?
                        if (state == 3) {
                            CoroutineUtils.throwOnFailure(result)
                            profileResult = result
                        } else {
                            val loginResult: Any?
                            if (state == 2) {
                                CoroutineUtils.throwOnFailure(result)
                                loginResult = result
                            } else {
                                // When sign-in is not possible, the kind publishes
                                // UnavailableState and stops. An existing LoggedInState is left
                                // untouched.
                                val canSignIn = session.canSignIn()
                                val stateFlow = session.stateFlow
                                if (!canSignIn) {
                                    stateFlow.updateState(null, UnavailableState.INSTANCE)
                                    break@finish
                                }
                                if (stateFlow.value is LoggedInState) {
                                    break@finish
                                }
                                // With no stored credentials, the kind clears the display name and
                                // publishes the logged-out state.
                                val loaded = session.loadCredentials()
                                if (loaded == null) {
                                    session.displayName = null
                                    session.stateFlow.updateState(null, loggedOut)
                                    break@finish
                                }
                                credentials = loaded
                                session.credentials = loaded
                                session.displayName = session.readCachedName()
                                // The credentials are registered, and LoggingInState is shown with
                                // the avatar file before the login call suspends.
                                CredentialRegistry.register(loaded.username, loaded.password)
                                avatar = session.avatarFile()
                                session.stateFlow.updateState(null, LoggingInState(avatar, loaded.username))
                                val username = loaded.username
                                val password = loaded.password
                                spill0 = lock
                                spill1 = session
                                spill2 = loaded
                                spill3 = avatar
                                label = 2
                                loginResult = session.login(username, password, this)
                                if (loginResult === suspended) {
                                    return suspended
                                }
                            }
                            // Only ordinal 2 goes on to the profile fetch. Ordinals 3 and 4 clear
                            // the stored credentials and log out. Any other ordinal publishes
                            // LoginFailedState and keeps the credentials.
                            val ordinal = (loginResult as LoginResult).ordinal
                            if (ordinal != 2) {
                                if (ordinal != 3 && ordinal != 4) {
                                    session.stateFlow.updateState(null, LoginFailedState(avatar, credentials.username))
                                } else {
                                    session.clearCredentials()
                                    session.stateFlow.updateState(null, loggedOut)
                                }
                                break@finish
                            }
                            spill0 = lock
                            spill1 = session
                            spill2 = credentials
                            spill3 = avatar
                            label = 3
                            profileResult = session.fetchProfile(false, this)
                            if (profileResult === suspended) {
                                return suspended
                            }
                        }
                        val pair = profileResult as ResultPair
                        val profile = pair.first as UserProfile?
                        // Prefers the profile name, then the stored name, then a login that is not an e-mail address.
                        var name: String? = null
                        // For example, with no profile, no stored name and the username
                        // "reader@mail", name stays null. Nothing is saved, and the shown profile
                        // uses the username.
                        resolve@ do {
                            if (profile != null) {
                                name = profile.name
                                if (name != null) {
                                    if (StringExtensions.isBlank(name)) {
                                        name = null
                                    }
                                    if (name != null) {
                                        break@resolve
                                    }
                                }
                            }
                            name = session.displayName
                            if (name == null) {
                                name = credentials.username
                                if (StringExtensions.containsChar(name, '@')) {
                                    name = null
                                }
                            }
                        } while (false)
                        if (name != null && !StringExtensions.isBlank(name)) {
                            session.saveDisplayName(name)
                        }
                        // A profile returned by the fetch is shown as it is. Without one, a
                        // UserProfile is built from the resolved name, or the username, in both
                        // fields. The avatar falls back to the file picked before login.
                        val existing = pair.first as UserProfile?
                        val shown = existing ?: UserProfile(name ?: credentials.username, name ?: credentials.username)
                        val avatarResult = pair.second as File?
                        session.stateFlow.updateState(
                            null,
                            LoggedInState(shown, avatarResult ?: avatar, System.currentTimeMillis(), SyncStatus.IDLE)
                        )
                    } while (false)
                } catch (e: Throwable) {
                    lock.unlock(null)
                    throw e
                }
                // Reached after every break@finish and after a successful update, so the mutex is
                // released exactly once on normal paths.
                lock.unlock(null)
                return Unit
            }
            else -> throw IllegalArgumentException("BackgroundTaskCoroutine kind " + mProperty)
        }
    }
}
