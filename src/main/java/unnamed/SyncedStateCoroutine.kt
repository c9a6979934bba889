/*
 * Removes one book from the shelf and records it as SYNCED in the bookcase repository, reporting
 * whether that happened.
 */
package unnamed

class SyncedStateCoroutine(
    private val signature: BookcaseRepository,
    private val source: String,
    private val url: BookRecord,
    private val `object`: CacheRepository,
) {
    suspend operator fun invoke(): Boolean {
        val id = url.id
        val cacheEntry = signature.findEntry(source, id)
        // A missing entry lets the sync go ahead, and an existing entry blocks it unless it is
        // already SYNCED.
        if (cacheEntry != null && cacheEntry.state != "SYNCED") return false

        `object`.database.shelfDao().removeFromShelf(listOf(id))
        signature.updateState(source, id, "SYNCED")
        return true
    }
}
