/*
 * Adapts an EventSink to AbstractAnalyticsSink by passing each event to the wrapped sink
 * unchanged.
 */
package unnamed;

import android.os.Bundle;

public final class AnalyticsEventForwarder extends AbstractAnalyticsSink {
    public final EventSink sink;

    public AnalyticsEventForwarder(EventSink sink) {
        this.sink = sink;
    }

    /**
     * Uses the sink's identity hash, so two forwarders on the same sink report the same code.
     */
    @Override
    public final int identityCode() {
        return System.identityHashCode(this.sink);
    }

    @Override
    public final void forwardEvent(String eventName, String eventType, Bundle bundle, long timestampMillis) {
        this.sink.record(eventName, eventType, bundle, timestampMillis);
    }
}
