package unnamed

import org.dalvalor.wenku8.data.local.db.Wenku8Database

// The names DispatchingSuspendLambda's kind 11 (the removal of a search-history query, as DeleteHistoryAction
// launches it) reads: the list loader's database (ArticleLoader's) and a DAO's database (ChapterStore's db).

val NovelRepository2.database: Wenku8Database get() = (this as ArticleLoader).database

val ChapterStore.database: androidx.room.RoomDatabase get() = db
