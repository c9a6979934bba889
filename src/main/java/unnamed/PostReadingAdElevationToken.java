/*
 * Immutable value holding a nonce, a target id and an issue time, with value equality over all
 * three fields.
 */
package unnamed;

public final class PostReadingAdElevationToken {
    public final int nonce;
    public final long issuedAtMonoMs;
    public final int targetAid;

    public PostReadingAdElevationToken(int nonce, long issuedAtMonoMs, int targetAid) {
        this.nonce = nonce;
        this.targetAid = targetAid;
        this.issuedAtMonoMs = issuedAtMonoMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostReadingAdElevationToken)) {
            return false;
        }
        PostReadingAdElevationToken other = (PostReadingAdElevationToken) obj;
        int otherNonce = other.nonce;
        // Tokens are equal only when nonce, target and issue time all match; tokens differing only
        // in issuedAtMonoMs are unequal.
        return this.nonce == otherNonce && this.targetAid == other.targetAid && this.issuedAtMonoMs == other.issuedAtMonoMs;
    }

    @Override
    public final int hashCode() {
        // Built from the same three fields that equals compares, so equal tokens always produce
        // the same hash.
        return Long.hashCode(this.issuedAtMonoMs) + ValueText.combineIntHash(this.targetAid, Integer.hashCode(this.nonce) * 31, 31);
    }

    @Override
    public final String toString() {
        // Joins the labelled fields in the order nonce, targetAid, issuedAtMonoMs and closes with
        // a parenthesis.
        return ProgressReleaser.concatWithLong(ValueText.buildIntPairString(this.nonce, this.targetAid, "PostReadingAdElevationToken(nonce=", ", targetAid=", ", issuedAtMonoMs="), this.issuedAtMonoMs, ")");
    }
}
