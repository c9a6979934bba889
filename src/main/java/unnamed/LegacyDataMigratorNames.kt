package unnamed

import org.dalvalor.wenku8.data.local.db.Wenku8Database

// SuspendFilterMapper's names for the legacy import's database: the migrator's database is LegacyImportHandler's,
// getCloudBookcaseDao the novels DAO (NovelRepository) and loadNovelEntry its getNovel (the novels row of an aid, or null).

val LegacyDataMigrator.database: Wenku8Database get() = (this as LegacyImportHandler).database

fun Wenku8Database.getCloudBookcaseDao(): NovelRepository = novelDao

suspend fun NovelRepository.loadNovelEntry(aid: Int): BookRecord? = getNovel(aid)
