/*
 * Value wrapper around one PrivacyRequest: equality and hash derive only from prequest, and
 * toString shows it.
 */
package unnamed;

public final class ExternalPrivacyContext extends PrivacyContextBase {
    public final PrivacyRequest prequest;

    public ExternalPrivacyContext(PrivacyRequest prequest) {
        this.prequest = prequest;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ExternalPrivacyContext) {
            PrivacyRequest other = ((ExternalPrivacyContext) (PrivacyContextBase) o).prequest;
            // prequest must be non-null, since both equals and hashCode call methods on it.
            return this.prequest.equals(other);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XORs 0xf4243 (1000003) into the request's hash, so contexts with equal requests hash
        // alike.
        return 0xf4243 ^ prequest.hashCode();
    }

    @Override
    public final String toString() {
        return "ExternalPrivacyContext{prequest=" + prequest + "}";
    }
}
