/*
 * Value holding two long settings and a set of flags, with field-by-field equality, a matching
 * hash and a readable string form.
 */
package unnamed;

import java.util.Set;

/**
 * Represents a value for a config property.
 */
public final class ConfigValue {

  public final long delta;
  public final long maxAllowedDelay;
  public final Set flags;

  public ConfigValue(long delta, long maxAllowedDelay, Set flags) {
    this.delta = delta;
    this.maxAllowedDelay = maxAllowedDelay;
    this.flags = flags;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ConfigValue) {
      ConfigValue that = (ConfigValue) o;
      // flags is dereferenced here, so it must be non-null for equals to work.
      if (delta == that.delta && maxAllowedDelay == that.maxAllowedDelay && flags.equals(that.flags)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    long delta = this.delta;
    long maxAllowedDelay = this.maxAllowedDelay;
    // Each long is folded to an int by XORing its high and low halves, then the parts are mixed
    // with the multiplier 1000003, so values that are equal under equals always give equal hashes.
    return (((int) (delta >>> 32 ^ delta) ^ 1000003) * 1000003
        ^ (int) (maxAllowedDelay >>> 32 ^ maxAllowedDelay)) * 1000003 ^ flags.hashCode();
  }

  @Override
  public final String toString() {
    return "ConfigValue{delta=" + delta + ", maxAllowedDelay=" + maxAllowedDelay + ", flags=" + flags + "}";
  }
}
