package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import java.io.File

/**
 * A folder the user picked through the storage access framework, at [uri] (a document uri built on the picked tree),
 * as androidx.documentfile's tree document: [document] lists its files and opens them. Where the host's picker hands a
 * plain folder (file://, as Robolectric does), [treeUriOf] gives it a tree uri under [FILE_AUTHORITY] whose document id
 * is the folder's path, and that folder is read as a File.
 */
class TreeDocument(context: Context, uri: Uri) {
    @JvmField
    val document: DocumentFile = if (uri.authority == FILE_AUTHORITY) DocumentFile.fromFile(File(DocumentsContract.getDocumentId(uri)))
        else DocumentFile.fromTreeUri(context, uri)!!

    companion object {
        const val FILE_AUTHORITY = "file"

        /** A picked plain folder's tree uri; any other uri (and null) stays as it is. */
        @JvmStatic
        fun treeUriOf(uri: Uri?): Uri? =
            if (uri?.scheme == ContentResolver.SCHEME_FILE) DocumentsContract.buildTreeDocumentUri(FILE_AUTHORITY, uri.path) else uri
    }
}
