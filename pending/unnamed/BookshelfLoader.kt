package unnamed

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
        // Tells a novel absent from the shelf apart from one at order 0, since position falls back
        // to 0.
        val hasPosition = volumeId in orderMap
        val position = orderMap[volumeId] ?: 0

        // ── 读取三个缓存文件 ──────────────────────────────────────────
        val coverInfo  = cacheStore.readFile("intro", "$volumeId-intro.xml")
        val introFull  = cacheStore.readFile("intro", "$volumeId-introfull.xml")
        val introFullStr = introFull?.trim() ?: ""
        val volumesXml = cacheStore.readFile("intro", "$volumeId-volume.xml")

        val meta    = WenkuXmlParsers.parseNovelMeta(coverInfo)
        val volumes = WenkuXmlParsers.parseVolumes(volumesXml)

        // 没有简介、不在书架上且没有目录 → 跳过
        if (meta == null && !hasPosition && volumes.isEmpty()) continue

        // ── 构建书架条目 ──────────────────────────────────────────────
        val updateItem = run {
            // The cached TOC's hash is stored, so a later syncChapters with that hash and language
            // returns unchanged.
            val volumesAuthor    = if (volumes.isNotEmpty()) computeTocHash(volumes) else ""
            val volType    = type.name
            // The revision starts at 1 when a TOC was imported and at 0 otherwise.
            val hasVolList = if (volumes.isNotEmpty()) 1L else 0L
            val novelTitle = meta?.title ?: "AID #$volumeId"
            val authorName = meta?.author ?: ""
            val coverUrl   = meta?.coverUrl ?: ""
            val introBody  = meta?.introBody ?: ""
            val recentUpd  = meta?.recentUpdate ?: 0
            val recentTitle: String = meta?.recentTitle ?: ""
            val authorUid  = meta?.authorUid ?: 0
            val authorTitle = meta?.authorTitle ?: ""
            val bookStatus = meta?.bookStatus ?: 0
            val bookTag    = meta?.bookTag ?: 0
            val authorTag  = meta?.authorTag ?: 0
            val allowMark  = meta?.allowMark ?: 0
            // brief is the first line of the trimmed full intro.
            val introLines = introFullStr.lineSequence().firstOrNull()?.trim()
            val overview   = introLines ?: ""

            BookshelfItem(
                aid = volumeId, language = volType, tocRevision = hasVolList,
                tocHash = volumesAuthor, tocSyncedAt = totalSize,
                title = novelTitle, author = authorName,
                coverUrl = coverUrl, introBody = introBody,
                recentUpdate = recentUpd, recentTitle = recentTitle,
                authorUid = authorUid, authorTitle = authorTitle,
                bookStatus = bookStatus, bookTag = bookTag,
                authorTag = authorTag, allowMark = allowMark,
                brief = overview,
                fullIntro = introFullStr,
                inBookshelf = hasPosition,
                shelfOrder = position,
                shelfSortKey = totalSize - position.toLong(),
            )
        }

        database.getCloudBookcaseDao().updateNovel(updateItem)
        // Counts every novel written, including those without a TOC.
        counter.count++

        // ── 展开卷/章 → 写入 DB ─────────────────────────────────
        if (volumes.isNotEmpty()) {
            val volEntities = volumes.mapIndexed { index, vol ->
                VolumeEntity(vol.id, volumeId, index, vol.title)
            }

            val chapterEntities = mutableListOf<ChapterEntity>()
            for (vol in volumes) {
                val chapters = vol.chapters.mapIndexed { index, ch ->
                    volumeByAid[ch.id] = volumeId
                    infoByAid[ch.id] = BookInfo(volumeId, vol.id, vol.title, ch.title)
                    // As in syncChapters, index restarts at 0 in each volume.
                    ChapterEntity(ch.id, vol.id, volumeId, index, ch.title)
                }
                chapterEntities.addAll(chapters)
            }

            val volDao  = database.getDownloadedNovelDao()
            volDao.insertVolumes(volEntities)
            val chapDao = database.getDownloadedNovelDao()
            chapDao.insertChapters(chapterEntities)
        }
    }
}
