/*
 * Resolves one pinned host name to a fixed address and hands any other name to a fallback
 * resolver, or refuses it with UnknownHostException when there is none. The pinned name is stored
 * normalized and the address as a copy. Equality and hashing cover only these two values.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import okhttp3.Dns;

public final class PinnedDns implements Dns {

   public final byte[] pinnedAddress;
   public final Dns fallbackDns;
   public final String pinnedHost;


   public PinnedDns(String host, byte[] address, Dns fallback) {
      this.fallbackDns = fallback;
      String trimmed = StringUtils.trim(host).toString();
      String withoutDot = StringUtils.trimEnd(trimmed, '.');
      Locale locale = Locale.ROOT;
      String lowered = ProgressReleaser.toLowerCase(locale, withoutDot, locale);
      this.pinnedHost = lowered;
      // Cloned so later writes to the caller's array cannot change the pinned answer.
      byte[] copy = (byte[])address.clone();
      this.pinnedAddress = copy;
   }

   @Override
   public final List lookup(String host) throws UnknownHostException {
      host.getClass();
      // Put through trim and trimEnd with '.' as in the constructor, but not through the locale
      // lowercasing; the match uses textEquals with true.
      String trimmed = StringUtils.trim(host).toString();
      String normalized = StringUtils.trimEnd(trimmed, '.');
      String pinned = this.pinnedHost;
      List addresses;
      if(IntParser.textEquals(normalized, pinned, true)) {
         // A fresh copy per lookup keeps the stored array from being handed out; the result
         // carries the stored pinned name, not the caller's spelling.
         byte[] copy = (byte[])this.pinnedAddress.clone();
         InetAddress address = InetAddress.getByAddress(pinned, copy);
         addresses = CollectionUtils.listOf(address);
      } else {
         Dns fallback = this.fallbackDns;
         if(fallback == null) {
            throw new UnknownHostException("Pinned DNS refused unexpected host: " + host);
         }

         addresses = fallback.lookup(host);
      }

      return addresses;
   }

   @Override
   public final boolean equals(Object other) {
      boolean same;
      if(this == other) {
         same = true;
      } else if(other instanceof PinnedDns) {
         PinnedDns dns = (PinnedDns)other;
         String otherHost = dns.pinnedHost;
         String ownHost = this.pinnedHost;
         // fallbackDns is not compared, so resolvers with different fallbacks but the same host
         // and bytes are equal.
         if(ownHost.equals(otherHost)) {
            byte[] ownAddress = this.pinnedAddress;
            byte[] otherAddress = dns.pinnedAddress;
            if(Arrays.equals(ownAddress, otherAddress)) {
               same = true;
               return same;
            }
         }

         same = false;
      } else {
         same = false;
      }

      return same;
   }

   @Override
   public final int hashCode() {
      int hostHash = this.pinnedHost.hashCode();
      int scaled = hostHash * 31;
      byte[] address = this.pinnedAddress;
      return scaled + Arrays.hashCode(address);
   }
}
