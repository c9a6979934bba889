/*
 * Immutable value holding one execution's threads, exception, app exit info, profiling info,
 * signal and binaries. equals, hashCode and toString each cover all six fields, so instances equal
 * field by field also hash alike.
 */
package unnamed;

import java.util.List;

public final class ExecutionInfo extends ExecutionBase {
    public final List threads;
    public final ExceptionInfo exception;
    public final ExitInfo appExitInfo;
    public final ProfilingInfo profilingManagerInfo;
    public final SignalInfo signal;
    public final List binaries;

    public ExecutionInfo(List threads, ExceptionInfo exception, ExitInfo appExitInfo, ProfilingInfo profilingManagerInfo, SignalInfo signal, List binaries) {
        // Lists are stored as passed, not copied, so later changes to them show through this
        // object.
        this.threads = threads;
        this.exception = exception;
        this.appExitInfo = appExitInfo;
        this.profilingManagerInfo = profilingManagerInfo;
        this.signal = signal;
        this.binaries = binaries;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof ExecutionInfo) {
                ExecutionBase other = (ExecutionBase) o;
                List threads = this.threads;
                // The first four fields compare null-safely: two nulls match, while null against
                // non-null does not.
                if (threads == null ? ((ExecutionInfo) other).threads == null : threads.equals(((ExecutionInfo) other).threads)) {
                    ExceptionInfo exception = this.exception;
                    if (exception == null ? ((ExecutionInfo) other).exception == null : exception.equals(((ExecutionInfo) other).exception)) {
                        ExitInfo appExitInfo = this.appExitInfo;
                        if (appExitInfo == null ? ((ExecutionInfo) other).appExitInfo == null : appExitInfo.equals(((ExecutionInfo) other).appExitInfo)) {
                            ProfilingInfo profilingManagerInfo = this.profilingManagerInfo;
                            if (profilingManagerInfo == null ? ((ExecutionInfo) other).profilingManagerInfo == null : profilingManagerInfo.equals(((ExecutionInfo) other).profilingManagerInfo)) {
                                ExecutionInfo that = (ExecutionInfo) other;
                                SignalInfo signal = that.signal;
                                // signal and binaries are dereferenced with no null check, so both
                                // must be non-null; a null signal throws NullPointerException here
                                // and in hashCode.
                                if (this.signal.equals(signal) && binaries.equals(that.binaries)) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List threads = this.threads;
        // Starts from 0xf4243, which is 1000003 in hex, then for each field XORs in its hash (0
        // for null) and multiplies by 1000003, letting int overflow wrap; with threads null, h1 is
        // 1000003 * 1000003 wrapped to -721379959.
        int h1 = ((threads == null ? 0 : threads.hashCode()) ^ 0xf4243) * 1000003;
        ExceptionInfo exception = this.exception;
        int h2 = (h1 ^ (exception == null ? 0 : exception.hashCode())) * 1000003;
        ExitInfo appExitInfo = this.appExitInfo;
        int h3 = (h2 ^ (appExitInfo == null ? 0 : appExitInfo.hashCode())) * 1000003;
        ProfilingInfo profilingManagerInfo = this.profilingManagerInfo;
        // The last two fields join the same chain without null checks, matching equals.
        return ((h3 ^ (profilingManagerInfo != null ? profilingManagerInfo.hashCode() : 0)) * 1000003 ^ signal.hashCode()) * 1000003 ^ binaries.hashCode();
    }

    @Override
    public final String toString() {
        // Prints the type as "Execution"; null fields show as "null" through string concatenation.
        return "Execution{threads=" + threads + ", exception=" + exception + ", appExitInfo=" + appExitInfo + ", profilingManagerInfo=" + profilingManagerInfo
                + ", signal=" + signal + ", binaries=" + binaries + "}";
    }
}
