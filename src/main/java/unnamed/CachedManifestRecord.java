/*
 * Value record for a cached manifest: raw JSON, its etag and two issued-at times in milliseconds,
 * with equals, hashCode and toString covering all four fields.
 */
package unnamed;

public final class CachedManifestRecord {

    public final String rawJson;
    public final String etag;
    public final long newestIssuedAtMs;
    public final long revokedIssuedAtMs;

    /**
     * The constructor takes the two timestamps before the two strings, unlike the field order, so
     * callers must pass arguments in this order.
     */
    public CachedManifestRecord(
            long newestIssuedAtMs,
            long revokedIssuedAtMs,
            String rawJson,
            String etag) {
        this.rawJson = rawJson;
        this.etag = etag;
        this.newestIssuedAtMs = newestIssuedAtMs;
        this.revokedIssuedAtMs = revokedIssuedAtMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CachedManifestRecord)) {
            return false;
        }

        CachedManifestRecord record = (CachedManifestRecord) other;
        // rawJson and etag may be null; ObjectsUtil.areEqual accepts null, and hashCode maps null
        // to 0 to match.
        if (!ObjectsUtil.areEqual(this.rawJson, record.rawJson)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.etag, record.etag)) {
            return false;
        }
        if (this.newestIssuedAtMs != record.newestIssuedAtMs) {
            return false;
        }
        return this.revokedIssuedAtMs == record.revokedIssuedAtMs;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.rawJson == null ? 0 : this.rawJson.hashCode();
        String str = this.etag;
        // Folds rawJson, then etag, then newestIssuedAtMs through combineLongHash with multiplier
        // 31, and adds revokedIssuedAtMs last; with both strings null, the first argument passed
        // is 0.
        return Long.hashCode(this.revokedIssuedAtMs) + (ValueText.combineLongHash(((hashCode * 31) + (str != null ? str.hashCode() : 0)) * 31, this.newestIssuedAtMs, 31));
    }

    @Override
    public final String toString() {
        return ValueText.concatFour("CachedManifestRecord(rawJson=", this.rawJson, ", etag=", this.etag, ", newestIssuedAtMs=").append(this.newestIssuedAtMs).append(", revokedIssuedAtMs=").append(this.revokedIssuedAtMs).append(")").toString();
    }

}
