package unnamed

/** The settings of a page list load (ContextLoadCoroutine): the language its repository load asks for. */
interface SettingsRequest {
    val language: String
}
