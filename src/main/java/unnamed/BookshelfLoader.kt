/*
 * For each volumeId, reads three cached XML files from the intro folder, parses novel metadata and
 * the volume list, and upserts one bookshelf row unless all three give nothing. When volumes
 * exist, it also inserts volume and chapter rows and fills the two caller-owned maps keyed by
 * chapter id. counter.count goes up once per novel written.
 */
package unnamed

import unnamed.BookRecord as BookshelfItem
import unnamed.VolumeRow as VolumeEntity

/**
 * 将每本小说缓存的 intro、introfull、volume 三份文件解析后写入数据库。
 */
suspend fun loadIntroCache(
    volumeIds: LinkedHashSet<Int>,      // 待导入小说的 aid 集合
    orderMap: LinkedHashMap<Int, Int>,   // aid → 书架顺序
    cacheStore: LegacyStorage,          // 缓存存储
    type: AppLanguage,                  // 内容语言
    totalSize: Long,                    // 写入的同步时间
    holder: LegacyImportHandler,           // 数据库持有者
    counter: Counter2,                   // 累计统计
    volumeByAid: HashMap<Int, Int>,      // chapterId → aid 映射
    infoByAid: HashMap<Int, BookInfo>  // chapterId → 章节信息映射
) {
    val database = holder.database

    for (volumeId in volumeIds) {
        // hasPosition sets inBookshelf. Ids missing from orderMap get position 0, so they sort
        // first and get lastAccessedMs equal to totalSize.
        val hasPosition = volumeId in orderMap
        val position = orderMap[volumeId] ?: 0

        // ── 读取三个缓存文件 ──────────────────────────────────────────
        val coverInfo  = cacheStore.readFile("intro", "$volumeId-intro.xml")
        val introFull  = cacheStore.readFile("intro", "$volumeId-introfull.xml")
        // A missing introfull file becomes an empty string, which also gives an empty introShort.
        val introFullStr = introFull?.trim() ?: ""
        val volumesXml = cacheStore.readFile("intro", "$volumeId-volume.xml")

        // When parseNovelMeta returns null, every metadata field below falls back to an empty
        // string, to 0, or to an "AID #id" title.
        val meta    = WenkuXmlParsers.parseNovelMeta(coverInfo)
        @Suppress("UNCHECKED_CAST") val volumes = WenkuXmlParsers.parseVolumes(volumesXml) as List<VolumeToc>

        // 没有简介、不在书架上且没有目录 → 跳过
        if (meta == null && !hasPosition && volumes.isEmpty()) continue

        // ── 构建书架条目 ──────────────────────────────────────────────
        val updateItem = run {
            // The TOC hash is computed only for a non-empty list. tocVersion is 1 when volumes
            // exist and 0 otherwise.
            val volumesAuthor    = if (volumes.isNotEmpty()) computeTocHash(volumes) else ""
            val volType    = type.name
            val hasVolList = if (volumes.isNotEmpty()) 1L else 0L
            val novelTitle = meta?.title ?: "AID #$volumeId"
            val authorName = meta?.author ?: ""
            val bookStatus = meta?.bookStatus ?: ""
            val pressId    = meta?.pressId ?: ""
            val bookLength = meta?.bookLength ?: 0
            val lastUpdate: String = meta?.lastUpdate ?: ""
            val latestCid  = meta?.latestChapterId ?: 0
            val latestName = meta?.latestChapterTitle ?: ""
            val dayHits    = meta?.dayHits ?: 0
            val totalHits  = meta?.totalHits ?: 0
            val pushCount  = meta?.pushCount ?: 0
            val favCount   = meta?.favCount ?: 0
            // introShort is the trimmed first line of the already trimmed full intro; for example,
            // "Foo \nBar" gives "Foo".
            val introLines = introFullStr.lineSequence().firstOrNull()?.trim()
            val overview   = introLines ?: ""

            // lastAccessedMs subtracts the shelf position from totalSize. With totalSize 1000,
            // positions 0, 1 and 2 give 1000, 999 and 998, so earlier shelf entries count as more
            // recently accessed.
            BookshelfItem(
                aid = volumeId, contentLang = volType, tocVersion = hasVolList,
                tocSha256 = volumesAuthor, metaSyncedAtMs = totalSize,
                title = novelTitle, author = authorName,
                bookStatus = bookStatus, pressId = pressId,
                bookLength = bookLength, lastUpdate = lastUpdate,
                latestSectionCid = latestCid, latestSectionName = latestName,
                dayHits = dayHits, totalHits = totalHits,
                pushCount = pushCount, favCount = favCount,
                introShort = overview,
                fullIntro = introFullStr,
                inBookshelf = hasPosition,
                shelfSortOrder = position,
                lastAccessedMs = totalSize - position.toLong(),
            )
        }

        database.getNovelDao().upsert(updateItem)
        // counter counts novels written, not volumes or chapters.
        counter.count++

        // ── 展开卷/章 → 写入 DB ─────────────────────────────────
        if (volumes.isNotEmpty()) {
            // A volume's sort order is its index in the parsed list, starting at 0; chapters below
            // are indexed from 0 within each volume.
            val volEntities = volumes.mapIndexedTo(ArrayList()) { index, vol ->
                VolumeEntity(vol.id, volumeId, index, vol.title)
            }

            val chapterEntities = mutableListOf<ChapterEntity>()
            for (vol in volumes) {
                val chapters = vol.chapters.mapIndexed { index, ch ->
                    volumeByAid[ch.id] = volumeId
                    infoByAid[ch.id] = BookInfo(volumeId, vol.id, vol.title, ch.title)
                    ChapterEntity(ch.id, vol.id, volumeId, index, ch.title)
                }
                chapterEntities.addAll(chapters)
            }

            val volDao  = database.getChapterDao()
            volDao.insertVolumes(volEntities)
            val chapDao = database.getChapterDao()
            chapDao.insertChapters(chapterEntities)
        }
    }
}
