/*
 * copy and copyFile are the same copy. The other helpers pass their arguments straight to the
 * matching FilesKt function.
 */
package unnamed;

import java.io.File;
import java.nio.charset.Charset;
import kotlin.io.FilesKt;

/** Static file helpers: kotlin.io.FilesKt under the names its callers use. Copies overwrite the target. */
public final class FileUtils {
    private FileUtils() {
    }

    public static File copy(File source, File target) {
        // true lets copyTo replace an existing target, and 8192 is the buffer size in bytes. The
        // returned File is the target.
        return FilesKt.copyTo(source, target, true, 8192);
    }

    public static File copyFile(File source, File target) {
        return FilesKt.copyTo(source, target, true, 8192);
    }

    /**
     * Reads the whole file into one string in the given charset.
     */
    public static String readText(File file, Charset charset) {
        return FilesKt.readText(file, charset);
    }

    public static void writeBytes(File file, byte[] bytes) {
        FilesKt.writeBytes(file, bytes);
    }

    public static String nameWithoutExtension(File file) {
        return FilesKt.getNameWithoutExtension(file);
    }
}
