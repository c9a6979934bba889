package unnamed;

import androidx.compose.runtime.Composer;
import java.nio.charset.StandardCharsets;

/**
 * The composer's empty-slot marker (Composer.Empty), which remembered values are compared against; the minifier
 * also folded in the byte string of an alphabet (okio's encodeUtf8, used by the base64 tables).
 */
public final class EmptyMarker {
    public static final Object INSTANCE = Composer.Companion.getEmpty();
    public static final Object EMPTY = INSTANCE;

    private EmptyMarker() {
    }

    /** The UTF-8 bytes of the alphabet as a byte-string value. */
    public static StreamUtils fromAlphabet(String alphabet) {
        return new StreamUtils(alphabet.getBytes(StandardCharsets.UTF_8));
    }
}
