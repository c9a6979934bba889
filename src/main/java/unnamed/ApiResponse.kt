package unnamed

/** One HTTP exchange of [ApiClient.execute], sorted by the status paths the client knows. */
sealed interface ApiResponse
