package unnamed

/**
 * An import picker as ProfileBackupSection's import rows hold it: the backup's document (input: its MIME types) or
 * the first version's data folder (input: the folder to start in, or null).
 */
fun interface ImportAction {
    fun launch(input: Any?)
}
