/*
 * Takes the text before the first NUL in a single read of up to 256 bytes, decodes it as UTF-8 and
 * trims it; any exception gives null.
 */
package unnamed;

import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;

/** Reads this process's name from /proc/self/cmdline (for releases without Application.getProcessName); null if unreadable. */
public final class ProcessNameReader {
    private ProcessNameReader() {
    }

    public static String read() {
        try (FileInputStream in = new FileInputStream("/proc/self/cmdline")) {
            byte[] buffer = new byte[256];
            int length = in.read(buffer);
            int end = 0;
            // An empty file reads -1, so end stays 0 and null is returned.
            while (end < length && buffer[end] != 0) {
                end++;
            }
            return end > 0 ? new String(buffer, 0, end, StandardCharsets.UTF_8).trim() : null;
        } catch (Throwable e) {
            return null;
        }
    }
}
