package unnamed

import org.dalvalor.wenku8.data.local.db.Wenku8Database

// SessionCreateLambda's names: its target is the reader's ReaderTarget (id: the novel's aid) and its DAO the
// reading_sessions DAO (TaskQueue, Wenku8Database's getBookmarkDao).

typealias ReadingTarget = ReaderTarget

val ReaderTarget.id: Int get() = novelId

fun Wenku8Database.readingSessionDao(): TaskQueue = bookmarkDao
