package unnamed

/**
 * An import picker as the profile holds it: ProfileBackupSection's import rows (input: the backup's MIME types, or the
 * first version's data folder to start in, or null) and the typography's font and background imports (launch()).
 */
fun interface ImportAction {
    fun launch(input: Any?)

    fun launch() = launch(null)
}
