/*
 * Holds a cache, a target and a flag, and execute passes them to resolveSize.
 */
package unnamed

class FlagUpdateJob(
    val cache: ViewSizeCache,
    val keys: FlagTarget,
    val value: Boolean,
) {
    suspend fun execute() {
        cache.resolveSize(keys, value)
    }
}
