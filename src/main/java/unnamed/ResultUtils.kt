package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * Static helpers the minifier folded into one holder: the coroutine state machines' resume check (kotlin.Result's
 * throwOnFailure), Room's blocking database access (DBUtil.performBlocking) and the first value of a flow.
 */
object ResultUtils {
    @JvmStatic
    fun throwOnFailure(result: Any?) = ResultChecks.throwOnFailure(result)

    @JvmStatic
    fun Z(result: Any?) = throwOnFailure(result)

    /** Runs the block on a connection of the database, in a transaction when asked, and returns its result. */
    @JvmStatic
    fun <R> runInTransaction(database: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
        performBlocking(database, isReadOnly, inTransaction, block)

    @JvmStatic
    fun <R> perform(database: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
        performBlocking(database, isReadOnly, inTransaction, block)

    /** Suspends until the settings flow gives its first value. */
    @JvmStatic
    suspend fun <T> awaitSettings(settings: Flow<T>): T = settings.first()

    /**
     * Column(modifier, verticalArrangement, horizontalAlignment, content) as WenkuAppLambda calls it: arrangement and
     * alignment left to their defaults (mask 6), the content a (ColumnScope, Composer, Int) lambda.
     */
    @JvmStatic
    fun container(modifier: androidx.compose.ui.Modifier, arrangement: Any?, content: Function3<Any?, androidx.compose.runtime.Composer, Int, Any?>,
                  composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.foundation.layout.Column(modifier) { content.invoke(this, androidx.compose.runtime.currentComposer, 0) }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** The chevron of a collapsed custom clean book or volume row (IconLibrary.closed). */
    @JvmStatic
    fun closedIcon(): ug2 = ug2(IconLibrary.closed)
}
