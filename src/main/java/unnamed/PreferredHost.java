package unnamed;

/** The picture mirror that last answered (MirrorCall.selectMirror), preferred until {@code expiresAt} (clock ms). */
public final class PreferredHost {
    public final PictureMirrorEndpoint endpoint;
    public final long expiresAt;

    public PreferredHost(PictureMirrorEndpoint endpoint, long expiresAt) {
        this.endpoint = endpoint;
        this.expiresAt = expiresAt;
    }
}
