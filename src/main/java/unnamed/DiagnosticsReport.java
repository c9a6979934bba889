/*
 * Builds a report of a network diagnostics run. The constructor takes run metadata and the list of
 * samples, stamps a random run id and the device API level, and derives a ReportSummary. That
 * summary holds attempt, success and failure counts plus latency statistics over successful
 * samples only. formatSummary renders a short multi-line text from the stored fields and summary.
 * equals, hashCode and toString cover all eighteen fields. putNullable is a static JSON helper.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class DiagnosticsReport {
    public final String schema;
    /**
     * A fresh random UUID is drawn for each construction. Because equals compares it, two reports
     * built from identical arguments normally compare unequal.
     */
    public final String runId;
    public final String utcStartedAtIso;
    public final String localTimezoneOffset;
    public final SessionEndReason stopReason;
    public final String profileName;
    public final String appVersionName;
    public final String buildChannel;
    /**
     * Taken from Build.VERSION.SDK_INT at construction rather than passed in.
     */
    public final int androidApiLevel;
    public final NetworkState baselineNetwork;
    public final boolean networkTransitionInterrupted;
    public final String targetHostname;
    public final String endpointRole;
    public final int plannedSampleCount;
    public final String manifestRevision;
    public final String activeCandidateId;
    public final List samples;
    public final ReportSummary summary;

    /**
     * If bit 0x8000 of defaultsMask is set, activeCandidateId is discarded; if bit 0x4000 is set,
     * manifestRevision is discarded. Each discarded value is stored as null.
     */
    public DiagnosticsReport(String utcStartedAtIso, String localTimezoneOffset, SessionEndReason stopReason, String profileName, NetworkState baselineNetwork, boolean networkTransitionInterrupted, String targetHostname, String endpointRole, int plannedSampleCount, String manifestRevision, String activeCandidateId, List samples, int defaultsMask) {
        String runId = UUID.randomUUID().toString();
        runId.getClass();
        int apiLevel = Build.VERSION.SDK_INT;
        // The mask flags parameters that were left to their defaults.
        String candidateId = null;
        if ((defaultsMask & 0x8000) == 0) {
            candidateId = activeCandidateId;
        }

        // Every sample counts as an attempt. Samples with the success flag set are successes, and
        // the rest are failures. For example, 5 samples with 3 successes give attempts 5,
        // successes 3 and failures 2.
        int attempts = samples.size();
        ArrayList successful = new ArrayList();
        for (Object sample : (Iterable) samples) {
            if (((Failure2) sample).success) {
                successful.add(sample);
            }
        }

        int successCount = successful.size();
        int failures = attempts - successCount;
        ReportSummary summary;
        // With no successes, all four latency statistics are null, and median, first and last are
        // never called on empty lists.
        if (successCount == 0) {
            summary = new ReportSummary(attempts, 0, failures, null, null, null, null);
        } else {
            ArrayList completeLatencies = new ArrayList(CollectionSizes.capacityFor(successful, 10));
            for (Object sample : successful) {
                completeLatencies.add(Long.valueOf(((Failure2) sample).completeLatencyMs));
            }

            // The complete latencies are sorted once, and the same list feeds the median and both
            // end values.
            List sortedComplete = CollectionUtils2.sorted(completeLatencies);
            ArrayList headerLatencies = new ArrayList();
            for (Object sample : successful) {
                // A successful sample may lack a header latency. Such samples drop out of the
                // header median only, so the two medians can cover different numbers of samples.
                Long headerLatency = ((Failure2) sample).headerLatencyMs;
                if (headerLatency != null) {
                    headerLatencies.add(headerLatency);
                }
            }

            List sortedHeader = CollectionUtils2.sorted(headerLatencies);
            summary = new ReportSummary(attempts, successCount, failures, CollectionUtils.median(sortedComplete), CollectionUtils.median(sortedHeader), (Long) CollectionUtils2.first(sortedComplete), (Long) CollectionUtils2.last(sortedComplete));
        }

        // The required arguments are null-checked here, after the summary is already computed. A
        // null throws NullPointerException and no report is built.
        utcStartedAtIso.getClass();
        localTimezoneOffset.getClass();
        stopReason.getClass();
        profileName.getClass();
        baselineNetwork.getClass();
        // Same defaults-mask rule as for the candidate id, with bit 0x4000.
        String revision = (defaultsMask & 0x4000) != 0 ? null : manifestRevision;
        // The schema, app version and build channel are fixed constants, not parameters.
        this.schema = "wenku8-network-report-v1";
        this.runId = runId;
        this.utcStartedAtIso = utcStartedAtIso;
        this.localTimezoneOffset = localTimezoneOffset;
        this.stopReason = stopReason;
        this.profileName = profileName;
        this.appVersionName = "2.1.0";
        this.buildChannel = "default";
        this.androidApiLevel = apiLevel;
        this.baselineNetwork = baselineNetwork;
        this.networkTransitionInterrupted = networkTransitionInterrupted;
        this.targetHostname = targetHostname;
        this.endpointRole = endpointRole;
        this.plannedSampleCount = plannedSampleCount;
        this.manifestRevision = revision;
        this.activeCandidateId = candidateId;
        this.samples = samples;
        this.summary = summary;
    }

    /**
     * Writes JSONObject.NULL in place of null, so the key stays in the output. JSONObject.put with
     * a plain null would remove the key instead.
     */
    public static void putNullable(JSONObject object, String key, Object value) throws JSONException {
        object.put(key, value == null ? JSONObject.NULL : value);
    }

    public final String formatSummary() {
        ArrayList addresses = new ArrayList();
        // Collects the ingressColo of each sample that has a probeResult with a non-null
        // ingressColo. These go through CollectionUtils2.distinct and sorted, and are then joined
        // with '/'.
        for (Object element : (Iterable) this.samples) {
            ProbeResult probeResult = ((Failure2) element).probeResult;
            String address;
            if (probeResult != null) {
                address = probeResult.ingressColo;
            } else {
                address = null;
            }

            if (address != null) {
                addresses.add(address);
            }
        }

        String joined = CollectionUtils2.joinToString((Iterable) CollectionUtils2.sorted(CollectionUtils2.distinct(addresses)), "/", null, null, 0, null, 62);
        String placeholder = "—";
        // An empty join, including the case where no sample has a colo, shows the dash
        // placeholder.
        String entryNodes = joined.length() == 0 ? "—" : joined;
        StringBuilder builder = new StringBuilder(ValueText.concatThree("轻小说文库 · 网络连接诊断摘要 (", this.profileName, ")"));
        builder.append('\n');
        NetworkState network = this.baselineNetwork;
        String description = network.describe();
        // The VPN and metered booleans become fixed yes or no labels.
        String vpn = network.vpnActive ? "是" : "否";
        String metered = network.metered ? "是" : "否";
        builder.append(ValueText.builderOf("网络环境: ", description, " | VPN=", vpn, " | 计费=").append(metered).toString());
        builder.append('\n');
        ReportSummary summary = this.summary;
        // The counts line takes successes before attempts and ends with the stop reason's label.
        builder.append(ValueText.builderOfCounts(summary.successCount, summary.attemptCount, "成功 / 尝试: ", " / ", " 次 (结束原因: ").append(this.stopReason.label).append(")").toString());
        builder.append('\n');
        // In a run with no successes, both medians are null when they reach
        // AppUtils.toStringOrEmpty.
        builder.append("完整响应中位数: " + AppUtils.toStringOrEmpty(summary.completeLatencyMedian) + " | 响应头中位数: " + AppUtils.toStringOrEmpty(summary.headerLatencyMedian));
        builder.append('\n');
        builder.append(ValueText.builderOf("最快 / 最慢: ", AppUtils.toStringOrEmpty(summary.fastest), " / ", AppUtils.toStringOrEmpty(summary.slowest), " | 入境节点: ").append(entryNodes).toString());
        builder.append('\n');
        String candidateId = this.activeCandidateId;
        // The candidate line is added only for a non-null, non-blank activeCandidateId. A null
        // manifestRevision on that line falls back to the dash placeholder.
        if (candidateId != null && !StringUtils.isBlank(candidateId)) {
            String revision = this.manifestRevision;
            builder.append(ValueText.concatFive("当前优选节点 ID: ", candidateId, " (清单版本: ", revision != null ? revision : placeholder, ")"));
            builder.append('\n');
        }

        return StringUtils.trim(builder.toString()).toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof DiagnosticsReport) {
                DiagnosticsReport that = (DiagnosticsReport) other;
                // Uses ObjectsUtil.equal for most object fields and == for the stopReason enum.
                // Because runId is included, reports with different run ids are never equal.
                if (this.schema.equals(that.schema) && this.runId.equals(that.runId) && ObjectsUtil.equal(this.utcStartedAtIso, that.utcStartedAtIso) && ObjectsUtil.equal(this.localTimezoneOffset, that.localTimezoneOffset) && this.stopReason == that.stopReason && ObjectsUtil.equal(this.profileName, that.profileName) && this.appVersionName.equals(that.appVersionName) && this.buildChannel.equals(that.buildChannel) && this.androidApiLevel == that.androidApiLevel && ObjectsUtil.equal(this.baselineNetwork, that.baselineNetwork) && this.networkTransitionInterrupted == that.networkTransitionInterrupted && this.targetHostname.equals(that.targetHostname) && this.endpointRole.equals(that.endpointRole) && this.plannedSampleCount == that.plannedSampleCount && ObjectsUtil.equal(this.manifestRevision, that.manifestRevision) && ObjectsUtil.equal(this.activeCandidateId, that.activeCandidateId) && this.samples.equals(that.samples) && this.summary.equals(that.summary)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the same order equals checks them. A null
        // manifestRevision or activeCandidateId contributes 0.
        int hash = ValueText.combineStringHash(ValueText.combineStringHash(ValueText.combineStringHash(this.schema.hashCode() * 31, 31, this.runId), 31, this.utcStartedAtIso), 31, this.localTimezoneOffset);
        int hash1 = ValueText.combineStringHash(ValueText.combineStringHash(ValueText.combineStringHash((this.stopReason.hashCode() + hash) * 31, 31, this.profileName), 31, this.appVersionName), 31, this.buildChannel);
        int hash2 = ValueText.combineIntHash(this.androidApiLevel, hash1, 31);
        int hash3 = ValueText.combineStringHash(ValueText.combineStringHash(ProgressReleaser.combineBooleanHash((this.baselineNetwork.hashCode() + hash2) * 31, 31, this.networkTransitionInterrupted), 31, this.targetHostname), 31, this.endpointRole);
        int hash4 = ValueText.combineIntHash(this.plannedSampleCount, hash3, 31);
        String revision = this.manifestRevision;
        int hash5 = (hash4 + (revision == null ? 0 : revision.hashCode())) * 31;
        String candidateId = this.activeCandidateId;
        int hash6 = (hash5 + (candidateId != null ? candidateId.hashCode() : 0)) * 31;
        int hash7 = HashUtils.combineListHash(this.samples, hash6, 31);
        return this.summary.hashCode() + hash7;
    }

    @Override
    public final String toString() {
        StringBuilder builder = (new StringBuilder("DiagnosticsReport(schema=")).append(this.schema).append(", runId=");
        return builder.append(this.runId).append(", utcStartedAtIso=").append(this.utcStartedAtIso).append(", localTimezoneOffset=").append(this.localTimezoneOffset).append(", stopReason=").append(this.stopReason).append(", profileName=").append(this.profileName).append(", appVersionName=").append(this.appVersionName).append(", buildChannel=").append(this.buildChannel).append(", androidApiLevel=").append(this.androidApiLevel).append(", baselineNetwork=").append(this.baselineNetwork).append(", networkTransitionInterrupted=").append(this.networkTransitionInterrupted).append(", targetHostname=").append(this.targetHostname).append(", endpointRole=").append(this.endpointRole).append(", plannedSampleCount=").append(this.plannedSampleCount).append(", manifestRevision=").append(this.manifestRevision).append(", activeCandidateId=").append(this.activeCandidateId).append(", samples=").append(this.samples).append(", summary=").append(this.summary).append(")").toString();
    }
}
