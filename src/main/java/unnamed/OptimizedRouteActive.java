/*
 * Immutable record of an active optimized route: candidate, manifest revision, latency figures,
 * sample count, whether promotion came from reliability, and the chosen IP and ingress. equals,
 * hashCode and toString all cover the same nine fields, so two instances that compare equal also
 * hash alike. candidateId, manifestRevision and selectedIpLiteral are dereferenced directly in
 * equals and hashCode and must not be null; the other reference fields may be.
 */
package unnamed;

public final class OptimizedRouteActive implements OptimizedRouteStatus {
    public final String candidateId;
    public final String manifestRevision;
    public final long medianLatencyMs;
    /**
     * May be null, like reductionPercent and ingressColo; those three are compared with
     * ObjectsUtil.equal and hash to 0 when null.
     */
    public final Long controlMedianLatencyMs;
    public final Integer reductionPercent;
    public final int confirmedSampleCount;
    public final boolean promotedOnReliability;
    public final String selectedIpLiteral;
    public final String ingressColo;

    public OptimizedRouteActive(String candidateId, String manifestRevision, long medianLatencyMs, Long controlMedianLatencyMs,
            Integer reductionPercent, int confirmedSampleCount, boolean promotedOnReliability, String selectedIpLiteral,
            String ingressColo) {
        this.candidateId = candidateId;
        this.manifestRevision = manifestRevision;
        this.medianLatencyMs = medianLatencyMs;
        this.controlMedianLatencyMs = controlMedianLatencyMs;
        this.reductionPercent = reductionPercent;
        this.confirmedSampleCount = confirmedSampleCount;
        this.promotedOnReliability = promotedOnReliability;
        this.selectedIpLiteral = selectedIpLiteral;
        this.ingressColo = ingressColo;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity short-circuits to true before any field is read; any object that is not an
        // OptimizedRouteActive, including null, returns false.
        if (this != o) {
            if (o instanceof OptimizedRouteActive) {
                OptimizedRouteActive other = (OptimizedRouteActive) o;
                if (candidateId.equals(other.candidateId) && manifestRevision.equals(other.manifestRevision)
                        && medianLatencyMs == other.medianLatencyMs
                        && ObjectsUtil.equal(controlMedianLatencyMs, other.controlMedianLatencyMs)
                        && ObjectsUtil.equal(reductionPercent, other.reductionPercent)
                        && confirmedSampleCount == other.confirmedSampleCount
                        && promotedOnReliability == other.promotedOnReliability
                        && selectedIpLiteral.equals(other.selectedIpLiteral)
                        && ObjectsUtil.equal(ingressColo, other.ingressColo)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31; ingressColo is added last
        // without a further multiply.
        int result = DataClassSupport.mixLong(DataClassSupport.mixString(candidateId.hashCode() * 31, 31, manifestRevision),
                medianLatencyMs, 31);
        Long controlMedianLatencyMs = this.controlMedianLatencyMs;
        // Example: a null controlMedianLatencyMs makes withControl equal result * 31.
        int withControl = (result + (controlMedianLatencyMs == null ? 0 : controlMedianLatencyMs.hashCode())) * 31;
        Integer reductionPercent = this.reductionPercent;
        int withReduction = (withControl + (reductionPercent == null ? 0 : reductionPercent.hashCode())) * 31;
        int withIp = DataClassSupport.mixString(
                HashingSupport.mixBoolean(DataClassSupport.mixInt(this.confirmedSampleCount, withReduction, 31), 31,
                        promotedOnReliability),
                31, selectedIpLiteral);
        String ingressColo = this.ingressColo;
        return withIp + (ingressColo != null ? ingressColo.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Produces OptimizedRouteActive(candidateId=..., ..., ingressColo=...) with fields in
        // declaration order; null nullable fields print as null.
        return DataClassSupport.finishToString(DataClassSupport.startToString("OptimizedRouteActive(candidateId=", candidateId,
                ", manifestRevision=", manifestRevision, ", medianLatencyMs=")
                .append(medianLatencyMs).append(", controlMedianLatencyMs=").append(controlMedianLatencyMs)
                .append(", reductionPercent=").append(reductionPercent)
                .append(", confirmedSampleCount=").append(confirmedSampleCount)
                .append(", promotedOnReliability=").append(promotedOnReliability)
                .append(", selectedIpLiteral=").append(selectedIpLiteral), ", ingressColo=", ingressColo, ")");
    }
}
