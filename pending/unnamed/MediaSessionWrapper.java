/*
 * Adapts a SessionDelegate to the SessionBase API by forwarding each overridden call, with its
 * arguments in the same order, to the wrapped session and returning that session's result
 * unchanged.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class MediaSessionWrapper extends SessionBase {

    /**
     * This is the wrapper's only state, set once in the constructor, so every call reaches the
     * same delegate.
     */
    public final SessionDelegate session;

    /**
     * No null check is made here, so a null delegate fails only on the first forwarded call.
     */
    public MediaSessionWrapper(SessionDelegate session) {
        this.session = session;
    }

    @Override
    public final void sendCommand(String origin, String name, Bundle bundle) {
        session.sendCommand(origin, name, bundle);
    }

    @Override
    public final String getPackageName() {
        return session.getPackageName();
    }

    @Override
    public final String getTag() {
        return session.getTag();
    }

    @Override
    public final void sendExtras(Bundle bundle) {
        session.sendExtras(bundle);
    }

    @Override
    public final void setMediaId(String value) {
        session.setMediaId(value);
    }

    @Override
    public final void setTitle(String value) {
        session.setTitle(value);
    }

    @Override
    public final long getFlags() {
        return session.getFlags();
    }

    @Override
    public final void sendEvent(String origin, String name, Bundle bundle) {
        session.sendEvent(origin, name, bundle);
    }

    /**
     * Lists and maps are returned as the delegate's own objects; nothing is copied or wrapped on
     * the way out.
     */
    @Override
    public final List getQueue(String origin, String name) {
        return session.getQueue(origin, name);
    }

    @Override
    public final int getRatingType(String name) {
        return session.getRatingType(name);
    }

    @Override
    public final String getSessionId() {
        return session.getSessionId();
    }

    @Override
    public final String getQueueTitle() {
        return session.getQueueTitle();
    }

    @Override
    public final Map getMetadata(String origin, String name, boolean includeAll) {
        return session.getMetadata(origin, name, includeAll);
    }
}
