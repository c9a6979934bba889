package unnamed

import androidx.activity.result.ActivityResultLauncher

/** A file import's picker (an OpenDocument launcher and the MIME types it offers): launch opens it. */
class ImportAction(private val launcher: ActivityResultLauncher<Array<String>>, private val types: Array<String>) {
    fun launch() = launcher.launch(types)
}
