/*
 * Describes a network range by family, network bytes and prefix length, and draws random host
 * addresses from it as RouteAddress values named after idPrefix. A full-length prefix, 32 for IPv4
 * or 128 for IPv6, returns the network address itself. Shorter IPv4 prefixes get a random host
 * offset, and shorter IPv6 prefixes get random host bits. Every path returns null when
 * AppUtils.isValidAddress rejects the bytes. equals and hashCode compare prefix, bytes, length and
 * family but ignore canonicalSpec.
 */
package unnamed;

import java.util.Arrays;
import java.util.Locale;
import java.util.Random;

public final class CandidateAddressSpec {

    public final String idPrefix;

    public final byte[] networkBytes;

    public final int prefixLength;

    public final IpVersion family;

    public final String canonicalSpec;

    public CandidateAddressSpec(String idPrefix, byte[] networkBytes, int prefixLength, IpVersion family, String canonicalSpec) {
        this.idPrefix = idPrefix;
        this.networkBytes = networkBytes;
        this.prefixLength = prefixLength;
        this.family = family;
        this.canonicalSpec = canonicalSpec;
    }

    public final RouteAddress generate(Random random) {
        try {
            String prefix = this.idPrefix;
            byte[] network = this.networkBytes;
            int length = this.prefixLength;
            IpVersion version = this.family;
            IpVersion ipv4 = IpVersion.IPV4;
            // Only exact host prefixes skip to the end, where the network bytes are copied
            // unchanged and the name is idPrefix alone.
            if (version != ipv4 || length != 32) {
                IpVersion ipv6 = IpVersion.IPV6;
                if (version != ipv6 || length != 128) {
                    int ordinal = version.ordinal();
                    boolean randomized = false;
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            byte[] bytes = (byte[]) network.clone();
                            // Example: a /60 prefix gives index 7 and partialBits 4, so byte 7
                            // keeps its top four bits and gets four random low bits, and bytes 8
                            // to 15 are then drawn whole.
                            int index = length / 8;
                            int partialBits = length % 8;
                            if (partialBits > 0 && index < 16) {
                                // Randomize only the host bits of the partially covered byte.
                                int hostMask = (1 << 8 - partialBits) - 1;
                                int hostBits = random.nextInt(256) & hostMask;
                                if (hostBits != 0) {
                                    randomized = true;
                                }
                                // The network bits of that byte are kept by masking with the
                                // complement; for example, host mask 0x0F keeps 0xF0.
                                bytes[index] = (byte) (bytes[index] & (~hostMask & 0xff) | hostBits);
                            }
                            if (partialBits > 0) {
                                index++;
                            }
                            for (; index < 16; index++) {
                                int value = random.nextInt(256);
                                if (value != 0) {
                                    randomized = true;
                                }
                                bytes[index] = (byte) value;
                            }
                            if (!randomized) {
                                // Avoid an all-zero host part.
                                bytes[15] |= 1;
                            }
                            if (AppUtils.isValidAddress(bytes)) {
                                String address = AppUtils.formatIpAddress(bytes);
                                String suffix = String.format(Locale.ROOT, "",
                                        Arrays.copyOf(new Object[]{Integer.valueOf(bytes[12] & 0xff),
                                        Integer.valueOf(bytes[13] & 0xff), Integer.valueOf(bytes[14] & 0xff),
                                        Integer.valueOf(bytes[15] & 0xff)}, 4));
                                // The name joins idPrefix and the suffix with a dash, and the
                                // result is tagged IPv6.
                                return new RouteAddress(ValueText.concatThree(prefix, "-", suffix), address, bytes, ipv6);
                            }
                            return null;
                        }
                        // Family ordinals other than 0 and 1 reach Unreachable.fail().
                        Unreachable.fail();
                        return null;
                    }
                    int hostBitCount = 32 - length;
                    int base = (network[0] & 0xff) << 24 | (network[1] & 0xff) << 16 | (network[2] & 0xff) << 8 | network[3] & 0xff;
                    int offset;
                    if (length == 31) {
                        // A /31 has two usable addresses and no network or broadcast address, so
                        // the offset is 0 or 1.
                        offset = random.nextInt(2);
                    } else {
                        // Skip the network and broadcast addresses.
                        int range = (1 << hostBitCount) - 2;
                        // Example: /24 gives 8 host bits, range 254 and an offset from 1 to 254;
                        // /30 gives range 2 and offsets 1 or 2.
                        offset = random.nextInt(range < 1 ? 1 : range) + 1;
                    }
                    // The offset is OR-ed in, so any host bits already set in the network bytes
                    // stay set.
                    int address = base | offset;
                    byte first = (byte) (address >>> 24 & 0xff);
                    byte second = (byte) (address >>> 16 & 0xff);
                    byte third = (byte) (address >>> 8 & 0xff);
                    byte fourth = (byte) (address & 0xff);
                    byte[] bytes = {first, second, third, fourth};
                    if (!AppUtils.isValidAddress(bytes)) {
                        return null;
                    }
                    String text = AppUtils.formatIpAddress(bytes);
                    // The IPv4 name joins idPrefix and the formatted address with a dash.
                    return new RouteAddress(ValueText.concatThree(prefix, "-", text), text, bytes, ipv4);
                }
            }
            byte[] bytes = (byte[]) network.clone();
            if (AppUtils.isValidAddress(bytes)) {
                String text = AppUtils.formatIpAddress(bytes);
                return new RouteAddress(prefix, text, bytes, version);
            }
            return null;
        } catch (Throwable error) {
            // Any Throwable, checked ones included, is rethrown as is without wrapping.
            throw sneakyThrow(error);
        }
    }

    @Override
    public final boolean equals(Object o) {
       if (this != o) {
          if (o instanceof CandidateAddressSpec) {
             CandidateAddressSpec other = (CandidateAddressSpec) o;
             String otherPrefix = other.idPrefix;
             // canonicalSpec is not compared, so two specs that differ only there are equal.
             if (!this.idPrefix.equals(otherPrefix) || this.prefixLength != other.prefixLength || this.family != other.family || !Arrays.equals(this.networkBytes, other.networkBytes)) {
                 return false;
             }
          } else {
              return false;
          }
       }
       return true;
    }

    @Override
    public final int hashCode() {
       int prefixHash = this.idPrefix.hashCode() * 31;
       // Uses the same fields as equals, combined with the usual 31 multiplier: ((prefix*31 +
       // bytes)*31 + length)*31 + family.
       int partial = ((Arrays.hashCode(this.networkBytes) + prefixHash) * 31 + this.prefixLength) * 31;
       return this.family.hashCode() + partial;
    }

    @Override
    public final String toString() {
        String bytesText = Arrays.toString(this.networkBytes);
        return TextJoin.finish(ValueText.builderOf("CandidateAddressSpec(idPrefix=", this.idPrefix, ", networkBytes=", bytesText, ", prefixLength=").append(this.prefixLength)
                .append(", family=").append(this.family).append(", canonicalSpec="), this.canonicalSpec, ")");
    }

    /**
     * The unchecked cast lets a checked Throwable pass without a throws clause; the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
