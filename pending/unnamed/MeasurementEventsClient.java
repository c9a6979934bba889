/*
 * Typed wrapper over an inherited message builder that exposes the event and session fields of a
 * measurement message. Each mutating method first calls ensureMutable and then forwards to the
 * builder, cast to EventsBuilder. The read methods forward directly without that call. Methods
 * that take an EventListBuilder or EventFilterBuilder build it first and pass the built message
 * on, so callers can hand over builders instead of finished messages.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MeasurementEventsClient extends MessageBuilderBase
{
    /**
     * The cast to EventMessage throws ClassCastException if build returns some other type.
     */
    public final void addEvent(final EventListBuilder eventListBuilder) {
        this.ensureMutable();
        ((EventsBuilder)this.builder).addEvent((EventMessage)eventListBuilder.build());
    }
    
    /**
     * ensureMutable must come before the builder call. Calling the builder directly would change
     * it without the base class's mutability step.
     */
    public final void clearEvents() {
        this.ensureMutable();
        ((EventsBuilder)this.builder).clearEvents();
    }
    
    public final void clearUserData() {
        this.ensureMutable();
        ((EventsBuilder)this.builder).clearUserData();
    }
    
    public final void endSession() {
        this.ensureMutable();
        ((EventsBuilder)this.builder).endSession();
    }
    
    public final void flushQueue() {
        this.ensureMutable();
        ((EventsBuilder)this.builder).flushQueue();
    }
    
    /**
     * Reads do not call ensureMutable. Any range check on the index is left to EventsBuilder.
     */
    public final EventMessage getEvent(final int n) {
        return ((EventsBuilder)this.builder).getEvent(n);
    }
    
    public final int getEventCount() {
        return ((EventsBuilder)this.builder).getEventCount();
    }
    
    /**
     * Callers get a read-only view; any attempt to modify it throws UnsupportedOperationException.
     */
    public final List getEvents() {
        return Collections.unmodifiableList(((EventsBuilder)this.builder).getEvents());
    }
    
    public final String getSessionId() {
        return ((EventsBuilder)this.builder).getSessionId();
    }
    
    /**
     * ensureMutable runs before the index is handed to the builder.
     */
    public final void removeEvent(final int n) {
        this.ensureMutable();
        ((EventsBuilder)this.builder).removeEvent(n);
    }
    
    /**
     * reset and resetSession are separate builder calls; EventsBuilder decides which fields each
     * one clears.
     */
    public final void reset() {
        this.ensureMutable();
        ((EventsBuilder)this.builder).reset();
    }
    
    public final void resetSession() {
        this.ensureMutable();
        ((EventsBuilder)this.builder).resetSession();
    }
    
    public final void setAppName(final String appName) {
        this.ensureMutable();
        ((EventsBuilder)this.builder).setAppName(appName);
    }
    
    public final void setAppVersion(final String appVersion) {
        this.ensureMutable();
        ((EventsBuilder)this.builder).setAppVersion(appVersion);
    }
    
    /**
     * Numeric setters pass values through with no range check here, so zero or negative values
     * reach the builder unchanged.
     */
    public final void setBatchSize(final int batchSize) {
        this.ensureMutable();
        ((EventsBuilder)this.builder).setBatchSize(batchSize);
    }
    
    public final void setCountry(final String country) {
        this.ensureMutable();
        ((EventsBuilder)this.builder).setCountry(country);
    }
    
    /**
     * Long values such as this deadline are forwarded as given; the builder defines their unit.
     */
    public final void setDeadline(final long deadline) {
        this.ensureMutable();
        ((EventsBuilder)this.builder).setDeadline(deadline);
    }
    
    public final void setDeviceId(final String deviceId) {
        this.ensureMutable();
        ((EventsBuilder)this.builder).setDeviceId(deviceId);
    }
    
    public final void setDeviceModel() {
        final String model = Build.MODEL;
        this.ensureMutable();
        ((EventsBuilder)this.builder).setDeviceModel();
    }
    
    /**
     * setEvent takes a finished message, while setEventBuilder below builds one first. Both
     * replace the event at the same index.
     */
    public final void setEvent(final int n, final EventMessage eventMessage) {
        this.ensureMutable();
        ((EventsBuilder)this.builder).setEvent(n, eventMessage);
    }
    
    public final void setEventBuilder(final int n, final EventListBuilder eventListBuilder) {
        this.ensureMutable();
        ((EventsBuilder)this.builder).setEvent(n, (EventMessage)eventListBuilder.build());
    }
    
    public final void setEventFilter(final EventFilterBuilder eventFilterBuilder) {
        this.ensureMutable();
        ((EventsBuilder)this.builder).setEventFilter((EventFilter)eventFilterBuilder.build());
    }
    
    /**
     * The ArrayList reference is passed to the builder as given.
     */
    public final void setEvents(final ArrayList list) {
        this.ensureMutable();
        ((EventsBuilder)this.builder).setEvents(list);
    }
    
    public final void setFirstOpenTime(final long firstOpenTime) {
        this.ensureMutable();
        ((EventsBuilder)this.builder).setFirstOpenTime(firstOpenTime);
    }
    
    public final void setInstallSource(final String installSource) {
        this.ensureMutable();
        ((EventsBuilder)this.builder).setInstallSource(installSource);
    }
    
    public final void setLanguage(final String language) {
        this.ensureMutable();
        ((EventsBuilder)this.builder).setLanguage(language);
    }
    
    public final void setLastSync(final long lastSync) {
        this.ensureMutable();
        ((EventsBuilder)this.builder).setLastSync(lastSync);
    }
    
    public final void setLastUploadTime(final long lastUploadTime) {
        this.ensureMutable();
        ((EventsBuilder)this.builder).setLastUploadTime(lastUploadTime);
    }
    
    public final void setLocale(final String locale) {
        this.ensureMutable();
        ((EventsBuilder)this.builder).setLocale(locale);
    }
    
    public final void setMaxEvents(final int maxEvents) {
        this.ensureMutable();
        ((EventsBuilder)this.builder).setMaxEvents(maxEvents);
    }
    
    /**
     * The flag is stored as passed. This client does not block other calls when it is true.
     */
    public final void setOptOut(final boolean optOut) {
        this.ensureMutable();
        ((EventsBuilder)this.builder).setOptOut(optOut);
    }
    
    public final void setOrigin(final String origin) {
        this.ensureMutable();
        ((EventsBuilder)this.builder).setOrigin(origin);
    }
    
    public final void setOsVersion(final String osVersion) {
        this.ensureMutable();
        ((EventsBuilder)this.builder).setOsVersion(osVersion);
    }
    
    public final void setRegion(final String region) {
        this.ensureMutable();
        ((EventsBuilder)this.builder).setRegion(region);
    }
    
    public final void setRetention(final long retention) {
        this.ensureMutable();
        ((EventsBuilder)this.builder).setRetention(retention);
    }
    
    public final void setScreenName(final String screenName) {
        this.ensureMutable();
        ((EventsBuilder)this.builder).setScreenName(screenName);
    }
    
    public final void setSessionTimeout(final long sessionTimeout) {
        this.ensureMutable();
        ((EventsBuilder)this.builder).setSessionTimeout(sessionTimeout);
    }
    
    public final void setToken(final String token) {
        this.ensureMutable();
        ((EventsBuilder)this.builder).setToken(token);
    }
    
    public final void setUserId(final String userId) {
        this.ensureMutable();
        ((EventsBuilder)this.builder).setUserId(userId);
    }
    
    public final void setVersionCode(final int versionCode) {
        this.ensureMutable();
        ((EventsBuilder)this.builder).setVersionCode(versionCode);
    }
    
    /**
     * The message is passed to the base class unchanged.
     */
    public MeasurementEventsClient(final MessageBase message) {
        super(message);
    }
}
