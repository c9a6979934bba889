package unnamed

/** The backup export's picker as ProfileBackupSection's export row holds it: it asks for a new document of that name. */
fun interface ExportLauncher {
    fun launch(fileName: String)
}
