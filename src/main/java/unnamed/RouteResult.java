package unnamed;

/**
 * The route NetworkRouteManager has chosen: its id ({@code host}), the candidate's id ({@code token}) and the
 * address (4 or 16 bytes) that the route's hosts are pinned to.
 */
public final class RouteResult {
    public final long host;
    public final String token;
    public final byte[] address;

    public RouteResult(long host, String token, byte[] address) {
        this.host = host;
        this.token = token;
        this.address = address;
    }
}
