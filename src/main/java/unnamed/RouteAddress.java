package unnamed;

/** A candidate address of a route: its id, its text, its bytes (4 or 16) and family. */
public final class RouteAddress {
    public final String id;
    public final String text;
    public final byte[] bytes;
    public final IpVersion family;

    public RouteAddress(String id, String text, byte[] bytes, IpVersion family) {
        this.id = id;
        this.text = text;
        this.bytes = bytes;
        this.family = family;
    }

    @Override
    public String toString() {
        return "RouteAddress(id=" + id + ", text=" + text + ", family=" + family + ")";
    }
}
