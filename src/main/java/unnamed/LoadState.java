/*
 * Holds one immutable snapshot of an online search: the submitted query and mode, cooldown state,
 * whether a search is running, its results, whether it finished, and any error kind or server
 * code. The full constructor rejects a null query, mode or results list. The marker constructor
 * fills defaults for chosen arguments, and copy derives a new snapshot from an existing one under
 * a bit mask. equals and hashCode cover all ten fields, so snapshots with the same values compare
 * equal.
 */
package unnamed;

import kotlin.collections.EmptyList;
import java.util.ArrayList;
import java.util.List;

public final class LoadState {
    public final String submittedQuery;
    public final LoadMode mode;
    public final boolean isQueuedForCooldown;
    public final long remainingCooldownMillis;
    public final long totalCooldownMillis;
    public final boolean isSearchingOnline;
    /**
     * Never null, because the full constructor checks it.
     */
    public final List results;
    public final boolean hasCompletedSearch;
    /**
     * May be null, as may errorServerCode; a null adds 0 to hashCode.
     */
    public final ErrorKind errorKind;
    public final Integer errorServerCode;

    // Each set bit of the marker replaces the matching argument with its default; the total cooldown is always 5000 ms
    public LoadState(String submittedQuery, LoadMode mode, boolean isQueuedForCooldown, long remainingCooldownMillis, boolean isSearchingOnline, List results, boolean hasCompletedSearch, ErrorKind errorKind, Integer errorServerCode, int defaultConstructorMarker) {
        // Bit 16 is never tested, since the total cooldown is fixed. Example: marker 66 (2 + 64)
        // uses NOVEL_TITLE and an empty list and keeps the other arguments as passed.
        this((defaultConstructorMarker & 1) != 0 ? "" : submittedQuery, (defaultConstructorMarker & 2) != 0 ? LoadMode.NOVEL_TITLE : mode, (defaultConstructorMarker & 4) != 0 ? false : isQueuedForCooldown, (defaultConstructorMarker & 8) != 0 ? 0L : remainingCooldownMillis, 5000L, (defaultConstructorMarker & 32) != 0 ? false : isSearchingOnline, (defaultConstructorMarker & 64) != 0 ? EmptyList.INSTANCE : results, (defaultConstructorMarker & 128) != 0 ? false : hasCompletedSearch, (defaultConstructorMarker & 256) != 0 ? null : errorKind, (defaultConstructorMarker & 512) != 0 ? null : errorServerCode);
    }

    // Set bits of the mask keep the current flags, cooldown and results; cleared bits reset them or take the given results
    public static LoadState copy(LoadState loadState, ArrayList list, int mask) {
        String copiedQuery = loadState.submittedQuery;
        LoadMode copiedMode = loadState.mode;
        // Query, mode, total cooldown, completion flag and error fields are always carried over;
        // only bits 4, 8, 32 and 64 are tested. Example: mask 68 keeps the queue flag and results
        // but resets remaining to 0 and isSearchingOnline to false.
        boolean copiedQueued = (mask & 4) != 0 ? loadState.isQueuedForCooldown : false;
        long copiedRemaining = (mask & 8) != 0 ? loadState.remainingCooldownMillis : 0L;
        long copiedTotal = loadState.totalCooldownMillis;
        boolean copiedSearching = (mask & 32) != 0 ? loadState.isSearchingOnline : false;
        // With bit 64 clear the passed list is used, and the full constructor throws if that list
        // is null.
        List copiedResults = (mask & 64) != 0 ? loadState.results : list;
        boolean copiedCompleted = loadState.hasCompletedSearch;
        ErrorKind copiedErrorKind = loadState.errorKind;
        Integer copiedServerCode = loadState.errorServerCode;
        loadState.getClass();
        return new LoadState(copiedQuery, copiedMode, copiedQueued, copiedRemaining, copiedTotal, copiedSearching, copiedResults, copiedCompleted, copiedErrorKind, copiedServerCode);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadState)) {
            return false;
        }
        LoadState it = (LoadState) obj;
        if (!EqualityUtils.areEqual(this.submittedQuery, it.submittedQuery)) {
            return false;
        }
        // Mode and error kind are compared by identity; the other object fields, including the
        // nullable server code, go through EqualityUtils.areEqual.
        if (this.mode != it.mode) {
            return false;
        }
        if (this.isQueuedForCooldown != it.isQueuedForCooldown) {
            return false;
        }
        if (this.remainingCooldownMillis != it.remainingCooldownMillis) {
            return false;
        }
        if (this.totalCooldownMillis != it.totalCooldownMillis) {
            return false;
        }
        if (this.isSearchingOnline != it.isSearchingOnline) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.results, it.results)) {
            return false;
        }
        if (this.hasCompletedSearch != it.hasCompletedSearch) {
            return false;
        }
        if (this.errorKind != it.errorKind) {
            return false;
        }
        return EqualityUtils.areEqual(this.errorServerCode, it.errorServerCode);
    }

    @Override
    public final int hashCode() {
        // The hash folds fields in declaration order with multiplier 31, matching the fields
        // equals compares.
        int queryHash = this.submittedQuery.hashCode() * 31;
        int flagsHash = HashUtils.combineBoolean(ValueText.combineLong(ValueText.combineLong(HashUtils.combineBoolean((this.mode.hashCode() + queryHash) * 31, 31, this.isQueuedForCooldown), this.remainingCooldownMillis, 31), this.totalCooldownMillis, 31), 31, this.isSearchingOnline);
        int resultsHash = HashUtils.combineBoolean(FormatUtils.combineHash(this.results, flagsHash, 31), 31, this.hasCompletedSearch);
        ErrorKind kind = this.errorKind;
        int errorKindHash = (resultsHash + (kind == null ? 0 : kind.hashCode())) * 31;
        Integer serverCode = this.errorServerCode;
        return errorKindHash + (serverCode != null ? serverCode.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text is labelled OnlineSearchExecutionState rather than with the class name.
        StringBuilder sb = new StringBuilder("OnlineSearchExecutionState(submittedQuery=");
        sb.append(this.submittedQuery);
        sb.append(", mode=");
        sb.append(this.mode);
        sb.append(", isQueuedForCooldown=");
        sb.append(this.isQueuedForCooldown);
        sb.append(", remainingCooldownMillis=");
        sb.append(this.remainingCooldownMillis);
        ValueText.appendLong(sb, ", totalCooldownMillis=", this.totalCooldownMillis, ", isSearchingOnline=");
        sb.append(this.isSearchingOnline);
        sb.append(", results=");
        sb.append(this.results);
        sb.append(", hasCompletedSearch=");
        sb.append(this.hasCompletedSearch);
        sb.append(", errorKind=");
        sb.append(this.errorKind);
        sb.append(", errorServerCode=");
        sb.append(this.errorServerCode);
        sb.append(")");
        return sb.toString();
    }

    public LoadState(String submittedQuery, LoadMode mode, boolean isQueuedForCooldown, long remainingCooldownMillis, long totalCooldownMillis, boolean isSearchingOnline, List results, boolean hasCompletedSearch, ErrorKind errorKind, Integer errorServerCode) {
        // getClass throws NullPointerException on null, so query, mode and results are checked
        // before any field is set; error kind and server code are left unchecked.
        submittedQuery.getClass();
        mode.getClass();
        results.getClass();
        this.submittedQuery = submittedQuery;
        this.mode = mode;
        this.isQueuedForCooldown = isQueuedForCooldown;
        this.remainingCooldownMillis = remainingCooldownMillis;
        this.totalCooldownMillis = totalCooldownMillis;
        this.isSearchingOnline = isSearchingOnline;
        this.results = results;
        this.hasCompletedSearch = hasCompletedSearch;
        this.errorKind = errorKind;
        this.errorServerCode = errorServerCode;
    }
}
