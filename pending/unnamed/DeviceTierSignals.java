/*
 * Value object for three optional tier numbers, each bound to a JSON key through JsonField and
 * null until set. Equality, hashing and toString all cover the same three fields in declaration
 * order. The no-argument constructor delegates to the int one.
 */
package unnamed;

public final class DeviceTierSignals {

    @JsonField("ad_mem_tier")
    public Integer advertisedMemoryTier = null;

    @JsonField("avai_mem_tier")
    public Integer availableMemoryTier = null;

    @JsonField("avai_proc_tier")
    public Integer availableProcessorsTier = null;

    /**
     * The argument is unused; every field keeps its null default.
     */
    public DeviceTierSignals(int i) {
    }

    public DeviceTierSignals() {
        this(0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeviceTierSignals)) return false;
        DeviceTierSignals that = (DeviceTierSignals) other;
        return ObjectsUtil.equal(this.advertisedMemoryTier, that.advertisedMemoryTier)
            && ObjectsUtil.equal(this.availableMemoryTier, that.availableMemoryTier)
            && ObjectsUtil.equal(this.availableProcessorsTier, that.availableProcessorsTier);
    }

    @Override
    public int hashCode() {
        // Null fields count as 0; tiers 1, null, 2 give (31 * 1 + 0) * 31 + 2 = 963.
        int result = advertisedMemoryTier != null ? advertisedMemoryTier.hashCode() : 0;
        result = 31 * result + (availableMemoryTier != null ? availableMemoryTier.hashCode() : 0);
        result = 31 * result + (availableProcessorsTier != null ? availableProcessorsTier.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Unset fields print as "null", since StringBuilder.append writes that for a null
        // reference.
        StringBuilder sb = new StringBuilder("DeviceTierSignals(advertisedMemoryTier=");
        sb.append(advertisedMemoryTier).append(", availableMemoryTier=");
        sb.append(availableMemoryTier).append(", availableProcessorsTier=");
        sb.append(availableProcessorsTier).append(")");
        return sb.toString();
    }
}
