package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The names RemoteLoadCoroutine (the book screen's shelf toggle) calls. LocalRepository is CacheRepository (import
// alias there); its savePreferences puts the book on the shelf as CacheBlocks.syncBook does, the continuation passed
// by hand.
@Suppress("UNCHECKED_CAST")
fun CacheRepository.Companion.savePreferences(repository: CacheRepository, book: BookRecord, continuation: Continuation<*>): Any? =
    (suspend { CacheBlocks.syncBook(repository, book) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

/**
 * A novels row (BookRecord) built from a bare aid, its title and author: the call's defaults mask leaves every other
 * column at BookRecord's default (the values passed there are placeholders).
 */
@Suppress("UNUSED_PARAMETER")
fun UserPreferences(aid: Int, contentLang: String?, tocVersion: Long, tocSha256: String?, metaSyncedAtMs: Long,
                    title: String?, author: String?, vararg defaulted: Any?): BookRecord =
    BookRecord(aid, contentLang ?: "SC", tocVersion, tocSha256.orEmpty(), metaSyncedAtMs, title.orEmpty(), author.orEmpty())
