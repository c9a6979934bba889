package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * A merged Room transaction body: the block run on the connection for a DAO and one row. Kind 23 (SessionCreateLambda)
 * writes a reading session through the reading_sessions DAO's upsert adapter and gives the new row's id.
 */
class DaoTransaction(val dao: Any, val entity: Any, val kind: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? = (dao as TaskQueue).writer.upsertAndReturnId(connection, entity)
}
