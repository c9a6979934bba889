/*
 * Holds one cached response. URL, content type, metadata, headers, compression flag, expiry,
 * payload and cache key are fixed at construction; priority, retryCount and isStale stay mutable.
 * Every new entry starts not stale.
 */
package unnamed;

import java.util.Map;

public final class ResponseCacheEntry {

    public final String url;
    public final String contentType;
    public final DeepLinkListener metadata;
    /**
     * The map reference is stored as passed, so later changes by the caller show through.
     */
    public final Map headers;
    public final boolean isCompressed;
    public final long expiresAt;
    public int priority;
    public int retryCount;
    /**
     * The array reference is kept as passed, so writes to the caller's array change this entry's
     * payload.
     */
    public final byte[] payload;
    public boolean isStale;
    public final String cacheKey;

    public ResponseCacheEntry(String url, String contentType, DeepLinkListener metadata, Map headers, boolean isCompressed, long expiresAt, int priority, int retryCount, byte[] payload, String cacheKey) {
        this.url = url;
        this.contentType = contentType;
        this.metadata = metadata;
        this.headers = headers;
        this.isCompressed = isCompressed;
        this.expiresAt = expiresAt;
        this.priority = priority;
        this.retryCount = retryCount;
        this.payload = payload;
        this.cacheKey = cacheKey;
        this.isStale = false;
    }
}
