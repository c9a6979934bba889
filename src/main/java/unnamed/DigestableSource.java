/*
 * Reports a size and feeds a byte range into several message digests in one call.
 */
package unnamed;

import java.io.IOException;
import java.security.MessageDigest;

public interface DigestableSource {
    void updateDigests(MessageDigest[] digests, long offset, int length) throws IOException;

    long size();
}
