/*
 * Refreshes one target for a language in the repository and, only if that returns without
 * throwing, saves flag for the target in the cache.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class RefreshTaskLambda(
    val repository: NovelRepository2,
    val target: FlagTarget,
    val language: AppLanguage,
    val cache: ViewSizeCache,
    val flag: Boolean,
    val kind: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        repository.refresh(target, language, true)
        cache.save(target, flag)
    }
}
