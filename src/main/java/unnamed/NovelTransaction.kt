package unnamed

import kotlin.coroutines.Continuation

/** Body of NovelRepository.saveNovel (kind 4): merges [novel] into the stored row inside one transaction. */
class NovelTransaction(val repository: NovelRepository, val novel: BookRecord, completion: Continuation<*>?, val kind: Int) : suspend () -> Unit {
    override suspend fun invoke() {
        repository.mergeAndUpsert(novel)
    }
}
