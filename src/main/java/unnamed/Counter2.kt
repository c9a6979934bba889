package unnamed

import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery

/**
 * A running count that sync and import loops add to (books and bookmarks seen, synced, fetched). Built with a kind
 * it is the query a database snapshot runs first: kind 28 checkpoints the write-ahead log into the main file and
 * truncates it, so the copy holds every committed row.
 */
class Counter2() : SupportSQLiteQuery {
    @JvmField
    var count: Int = 0

    @JvmField
    var kind: Byte = 0

    constructor(kind: Byte) : this() {
        this.kind = kind
    }

    override val sql: String
        get() = "PRAGMA wal_checkpoint(TRUNCATE)"

    override val argCount: Int
        get() = 0

    override fun bindTo(statement: SupportSQLiteProgram) {
    }
}
