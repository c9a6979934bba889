package unnamed

import androidx.room.util.performSuspending
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.dalvalor.wenku8.data.local.db.Wenku8Database

/**
 * Minified lambda of the reading footprint: kind 20 deletes a bookmark of the list (BookmarkNoteWithNovel) from
 * bookmarks_notes in the screen's scope (the list reads the table again when it changes).
 */
class ax2(@JvmField val scope: CoroutineScope, @JvmField val database: Wenku8Database, @JvmField val kind: Byte) : Action2 {
    override fun invoke(item: Any?): Any? {
        val id = (item as BookmarkNoteWithNovel).id
        return scope.launch {
            performSuspending(database, false, true) { connection ->
                connection.prepare("DELETE FROM bookmarks_notes WHERE id = ?").use { it.bindLong(1, id); it.step() }
            }
        }
    }
}
