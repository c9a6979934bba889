package unnamed

/** Reads a notice body (plain text, as the notice host serves it); blank or missing text is no notice. */
object NoticeParser {
    fun parse(text: String?): Notice? = text?.trim()?.takeIf { it.isNotEmpty() }?.let { Notice(it) }
}
