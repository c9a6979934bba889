package unnamed;

/**
 * The host of a RequestCall attempt through a route's client; {@code direct} is set once its lookup went the
 * plain way (not pinned to the route), so a failure of that attempt is not charged to the route.
 */
public final class HostState {
    public final String host;
    public volatile boolean direct;

    public HostState(String host) {
        this.host = host;
    }
}
