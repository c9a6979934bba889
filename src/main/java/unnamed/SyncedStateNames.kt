package unnamed

import org.dalvalor.wenku8.data.local.db.Wenku8Database

// SyncedStateCoroutine's names: the ledger DAO's find (findEntry) and a row's new state (updateState: the row of the
// account and aid with that state, stamped now), the novels DAO as shelfDao with its removeFromBookshelf, a book's aid.

suspend fun BookcaseRepository.findEntry(accountKey: String, aid: Int): LedgerEntry? = find(accountKey, aid)

suspend fun BookcaseRepository.updateState(accountKey: String, aid: Int, state: String) =
    upsert(LedgerEntry(aid, System.currentTimeMillis(), accountKey, state))

fun Wenku8Database.shelfDao(): NovelRepository = novelDao

suspend fun NovelRepository.removeFromShelf(aids: List<Int>) = removeFromBookshelf(aids)

val BookRecord.id: Int get() = aid
