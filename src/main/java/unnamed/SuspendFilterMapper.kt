/*
 * Keeps, in insertion order, only the ids for which the cloud bookcase DAO loads a novel entry.
 */
package unnamed

suspend fun LegacyDataMigrator.collectLoaded(ids: LinkedHashSet<Int>): List<Int> {
    val result = ArrayList<Int>()
    for (id in ids) {
        val novel = database.getCloudBookcaseDao().loadNovelEntry(id)
        if (novel != null) {
            result.add(id)
        }
    }
    return CollectionUtils2.toList(result)
}
