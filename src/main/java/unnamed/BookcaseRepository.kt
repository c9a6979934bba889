package unnamed

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

/** DAO of cloud_bookcase_ledger (Wenku8Database DAO 8): one row per account and aid. */
class BookcaseRepository(val database: RoomDatabase) {
    val writer = EntityUpsertAdapter<Any>(ByteColumn(7), IdColumn(2))

    suspend fun upsert(entry: LedgerEntry) {
        performSuspending(database, false, true) { writer.upsert(it, entry) }
    }

    suspend fun saveAll(entries: List<LedgerEntry>) {
        performSuspending(database, false, true) { writer.upsert(it, entries) }
    }

    /** The row of [aid] for the account [accountKey], or null. */
    suspend fun find(accountKey: String, aid: Int): LedgerEntry? =
        performSuspending(database, true, false) { connection ->
            connection.prepare("SELECT * FROM cloud_bookcase_ledger WHERE account_key = ? AND aid = ? LIMIT 1").use {
                it.bindText(1, accountKey)
                it.bindLong(2, aid.toLong())
                readRows(it).firstOrNull()
            }
        }

    /** All rows of the account [accountKey]. */
    suspend fun list(accountKey: String): List<LedgerEntry> =
        performSuspending(database, true, false) { connection ->
            connection.prepare("SELECT * FROM cloud_bookcase_ledger WHERE account_key = ?").use {
                it.bindText(1, accountKey)
                readRows(it)
            }
        }

    /** Hands the rows of account [from] to account [to]; where [to] already has a row for the aid, that row stays. */
    suspend fun moveAccount(from: String, to: String) {
        performSuspending(database, false, true) { connection ->
            connection.prepare("UPDATE OR IGNORE cloud_bookcase_ledger SET account_key = ? WHERE account_key = ?").use {
                it.bindText(1, to)
                it.bindText(2, from)
                it.step()
            }
        }
    }

    private fun readRows(statement: SQLiteStatement): List<LedgerEntry> {
        val aid = getColumnIndexOrThrow(statement, "aid")
        val updatedAt = getColumnIndexOrThrow(statement, "updated_at_ms")
        val accountKey = getColumnIndexOrThrow(statement, "account_key")
        val state = getColumnIndexOrThrow(statement, "sync_state")
        val rows = ArrayList<LedgerEntry>()
        while (statement.step()) {
            rows.add(LedgerEntry(statement.getLong(aid).toInt(), statement.getLong(updatedAt), statement.getText(accountKey), statement.getText(state)))
        }
        return rows
    }

    /** Drops the row of [aid] for the account [accountKey]. */
    suspend fun delete(accountKey: String, aid: Int) {
        performSuspending(database, false, true) { connection ->
            connection.prepare("DELETE FROM cloud_bookcase_ledger WHERE account_key = ? AND aid = ?").use {
                it.bindText(1, accountKey)
                it.bindLong(2, aid.toLong())
                it.step()
            }
        }
    }

    /** The rows that [sql] selects, its placeholders bound to [aids] in order (PendingLedgerSync). */
    suspend fun query(sql: String, aids: List<Int>): List<LedgerEntry> =
        performSuspending(database, true, false) { connection ->
            connection.prepare(sql).use {
                aids.forEachIndexed { index, aid -> it.bindLong(index + 1, aid.toLong()) }
                readRows(it)
            }
        }
}
