package unnamed;

/** The family of an address by its length: 4 bytes IPv4, 16 bytes IPv6, anything else null. */
public final class IpVersionParser {
    private IpVersionParser() {
    }

    public static IpVersion parse(byte[] address) {
        if (address == null) {
            return null;
        }
        return address.length == 4 ? IpVersion.IPV4 : address.length == 16 ? IpVersion.IPV6 : null;
    }
}
