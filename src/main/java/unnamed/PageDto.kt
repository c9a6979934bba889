package unnamed

/** Minified holder: the parser of a novel's review thread list reply (TaskDispatcher case 4) under the name ItemListLoader calls. */
object PageDto {
    fun parse(body: String): ReviewThreadListPage? = TaskDispatcher(4.toByte()).invoke(body) as ReviewThreadListPage?
}
