/*
 * Serializes a value into a file and forces it to disk, wrapping missing-file errors with the
 * parent directory.
 */
package unnamed

import java.io.FileNotFoundException
import java.io.FileOutputStream

suspend fun writeAndSync(target: FileReadRequest, body: Any?) {
    try {
        FileOutputStream(target.file).use { fos ->
            target.serializer.writeTo(body, WrappedOutputStream(fos))
            // Forces the bytes already handed to the file stream onto the device before the stream
            // closes.
            fos.fd.sync()
        }
    } catch (e: Exception) {
        throw if (e is FileNotFoundException) ColorConverter.wrapFileNotFound(target.file.parent, e) else e
    }
}
