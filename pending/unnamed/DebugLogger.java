/*
 * Tracks a stored event URL and the time it was recorded, and uses that time to decide whether an
 * upload is due. recordEventUrl turns a path and a bundle into a URI string and stores it with the
 * current wall-clock time in the shared state holder. hasLastUpload and isUploadDue read that
 * stored time back, so nothing counts as due until a URL has been recorded.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

public final class DebugLogger
{
    public final MeasurementService service;
    
    public DebugLogger(final MeasurementService service) {
        this.service = service;
    }
    
    public final boolean isDebugLoggable() {
        final Logger logger = this.service.logger;
        // The null check runs before the tag is read. Level 3 is Log.DEBUG, so this reports
        // whether debug output is enabled for that tag.
        MeasurementService.checkNotNull(logger);
        return Log.isLoggable(logger.getLogTag(), 3);
    }
    
    public final boolean isUploadDue() {
        // A stored time of zero or less means no URL has been recorded yet, so nothing is due.
        // Example: stored 1000, now 5000 and interval 3000 give 4000 > 3000, so true. An elapsed
        // time equal to the interval is not enough.
        if (this.hasLastUpload()) {
            final MeasurementService service = this.service;
            service.clock.getClass();
            final long currentTimeMillis = System.currentTimeMillis();
            final StateHolder stateHolder = service.stateHolder;
            MeasurementService.checkInitialized(stateHolder);
            if (currentTimeMillis - stateHolder.eventUrlTime.getCachedValue() > service.config.getLongValue(null, ConfigFlags.UPLOAD_INTERVAL)) {
                return true;
            }
        }
        return false;
    }
    
    public final boolean hasLastUpload() {
        final StateHolder stateHolder = this.service.stateHolder;
        MeasurementService.checkInitialized(stateHolder);
        return stateHolder.eventUrlTime.getCachedValue() > 0L;
    }
    
    public final void recordEventUrl(final String s, final Bundle bundle) {
        final MeasurementService service = this.service;
        final EventHandler eventHandler = service.eventHandler;
        final StateHolder stateHolder = service.stateHolder;
        MeasurementService.checkNotNull(eventHandler);
        eventHandler.ensureInitialized();
        // While analytics is disabled, nothing is built or stored.
        if (service.isAnalyticsDisabled()) {
            return;
        }
        String uri;
        // An empty bundle yields no URI, and the isEmpty check below turns that into an early
        // return. Otherwise each key becomes a query parameter, e.g. path "p" with {a="1"} gives
        // "p?a=1".
        if (bundle.isEmpty()) {
            uri = null;
        }
        else {
            final Uri.Builder builder = new Uri.Builder();
            builder.path(s);
            for (final String key : bundle.keySet()) {
                // Bundle.getString returns null for values that are not strings.
                builder.appendQueryParameter(key, bundle.getString(key));
            }
            uri = builder.build().toString();
        }
        if (TextUtils.isEmpty(uri)) {
            return;
        }
        MeasurementService.checkInitialized(stateHolder);
        stateHolder.eventUrl.set(uri);
        final PersistedLong eventUrlTime = stateHolder.eventUrlTime;
        service.clock.getClass();
        eventUrlTime.setCachedValue(System.currentTimeMillis());
    }
    
    /**
     * The component argument is not stored; only the service is kept.
     */
    public DebugLogger(final MeasurementComponent component, final MeasurementService service) {
        this.service = service;
    }
}
