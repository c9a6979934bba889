package unnamed;

import java.io.IOException;

/** Throws an IOException with the message (the calls' "Canceled"; MirrorCall's IoFailures). */
public final class IoErrors {
    private IoErrors() {
    }

    public static void raise(String message) throws IOException {
        throw new IOException(message);
    }
}
