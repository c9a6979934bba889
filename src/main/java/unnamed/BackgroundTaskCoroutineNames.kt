package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableStateFlow

// The names BackgroundTaskCoroutine's session restore (kind 6) calls: AccountSession's suspending members with the
// continuation passed by hand, the state flow's update and the profile fetch's pair.

typealias ResultPair = Pair<*, *>

@Suppress("UNCHECKED_CAST")
fun AccountSession.login(username: String, password: String, continuation: Continuation<*>): Any? =
    (suspend { login(username, password) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

@Suppress("UNCHECKED_CAST")
fun AccountSession.fetchProfile(forceAvatar: Boolean, continuation: Continuation<*>): Any? =
    (suspend { fetchProfile(forceAvatar) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

/** Publishes [value] (the first argument, an expected value, is not compared: the restore passes null). */
fun <T> MutableStateFlow<T>.updateState(expected: Any?, value: T) {
    this.value = value
}

// Kind 4's names (the saves/imgs cleanup): its progress listener, and the cleaner's image list DAO (ChapterCacheDao,
// whose DispatchFunction 13 query gives every cached chapter's image_urls_json).

/** Hears the saves/imgs cleanup's progress, after each tenth file and the last. */
typealias ProgressListener = (CleanupProgress) -> Unit

fun org.dalvalor.wenku8.data.local.db.Wenku8Database.imageListDao(): ChapterCacheDao = getTagFilterDao()
