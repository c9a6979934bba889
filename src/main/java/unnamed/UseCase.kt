package unnamed

/** The fetch that NetworkRepository.load runs for a language and its parameters. */
interface UseCase {
    suspend fun run(language: String, params: Map<String, String>): Any?
}
