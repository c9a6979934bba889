/*
 * Picks an action by variant: 0 and any unknown value process the source's page flow, 1 calls load
 * and returns Unit, 2 runs PageLoadLambda(source, 0) through CoroutineBuilders.withContext.
 */
package unnamed

class PageLoadSuspendLambda(
    private val source: PageSource,
    private val variant: Byte
) {
    suspend fun run(): Any? {
        return when (variant.toInt()) {
            0 -> {
                val flow = source.pageFlow()
                flow.process()
            }
            1 -> {
                source.load()
                Unit
            }
            2 -> {
                val block = PageLoadLambda(source, 0)
                CoroutineBuilders.withContext(block)
            }
            else -> {
                val flow = source.pageFlow()
                flow.process()
            }
        }
    }
}
