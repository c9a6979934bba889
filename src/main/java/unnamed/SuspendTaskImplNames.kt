@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.content.ContentResolver
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The names SuspendTaskImpl's kinds 0, 3 and 4 call (its aliases name the others): the states they write, kotlin.Result
// as the font import unwraps it, and the suspending imports with the continuation passed by hand.

/** A Compose state the blocks read and write untyped (the login sheet's fields and flags, the import's message). */
typealias MutableValue = MutableState<Any?>

/** A boxed kotlin.Result, as a suspending call that returns one resumes with it. */
typealias Outcome = Result<Any?>

/** The failure of an unboxed kotlin.Result value, else null (Result.exceptionOrNull). */
fun Result.Companion.exceptionOf(value: Any?): Throwable? = Results.exceptionOf(value)

/**
 * CacheCleaner.queryDocument (the picked file copied into custom/ under the first local asset root): a File or a failure,
 * returned unboxed, or resumed boxed after a suspension (SuspendTaskImpl kind 3 unwraps it).
 */
fun CacheCleaner.importFile(resolver: ContentResolver, uri: Uri?, kind: AssetKind, continuation: Continuation<*>): Any? {
    val result = (suspend { queryDocument(resolver, uri!!, kind) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    return if (result === COROUTINE_SUSPENDED) result else (result as Result<Any?>).value
}

/** LegacyImportHandler.migrate over the picked folder's copy ([SafImportSource]); its MigrationResult comes back. */
fun LegacyDataMigrator.importData(source: SafImportSource, timestamp: Long, progress: (MigrationProgress) -> Unit, continuation: Continuation<*>): Any? =
    (suspend { (this as LegacyImportHandler).migrate(source.copy(), timestamp, progress) })
        .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

// The three counts the success text (profile_legacy_saf_import_success_format) shows, in its order, and the books read.
val MigrationResult.importedCount: Int get() = settingsCount
val MigrationResult.skippedCount: Int get() = shelfCount
val MigrationResult.failedCount: Int get() = progressCount
val MigrationResult.scanned: Int get() = novelCount
