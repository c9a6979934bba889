/*
 * Immutable value pairing a host string with a prefix flag, equal only when both fields match.
 */
package unnamed;

/**
 * A picture mirror host and whether its paths use the pictures prefix.
 */
public final class PictureMirrorEndpoint {
    public final String host;
    public final boolean usesPicturesPrefix;

    public PictureMirrorEndpoint(String string, boolean z) {
        host = string;
        usesPicturesPrefix = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PictureMirrorEndpoint)) {
                return false;
            }
            PictureMirrorEndpoint PictureEndpoint = (PictureMirrorEndpoint) obj;
            // host is dereferenced directly, so a null host throws here and in hashCode.
            if (!host.equals(PictureEndpoint.host) || usesPicturesPrefix != PictureEndpoint.usesPicturesPrefix) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes host times 31 plus the flag's hash, so endpoints that are equal under equals
        // always share a hash.
        return Boolean.hashCode(usesPicturesPrefix) + host.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "PictureMirrorEndpoint(host=" + host + ", usesPicturesPrefix=" + usesPicturesPrefix + ")";
    }
}
