/*
 * Builds a map entry keyed by the current process name, holding the pid and session id, and merges
 * it into an optional existing map. The process name, session id and a device-info value are each
 * held in an ImageLoader built from a factory, and the getters read them through getValue. The pid
 * field is read once at construction, while withProcessEntry queries Process.myPid() again on each
 * call.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ProcessInfoProvider {
    public boolean enabled;
    public final Context context;
    public final ImageLoader processNameLazy;
    public final int pid;
    public final ImageLoader sessionIdLazy;
    public final ImageLoader deviceInfoLazy;

    public ProcessInfoProvider(Context context, LazySource sessionProvider) {
        // Both arguments are null-checked up front, so a null fails at construction rather than on
        // first use.
        context.getClass();
        sessionProvider.getClass();
        this.context = context;
        // The byte tag picks which value this factory produces; tag 1 below builds the device-info
        // one from the same instance.
        Factory factory = new Factory(this, (byte) 0);
        this.processNameLazy = new ImageLoader(factory);
        this.pid = android.os.Process.myPid();
        SourceLambda sessionFactory = new SourceLambda(sessionProvider, (byte) 21);
        this.sessionIdLazy = new ImageLoader(sessionFactory);
        Factory deviceFactory = new Factory(this, (byte) 1);
        this.deviceInfoLazy = new ImageLoader(deviceFactory);
    }

    public final String getProcessName() {
        return (String) this.processNameLazy.getValue();
    }

    public final String getSessionId() {
        Object value = this.sessionIdLazy.getValue();
        // Turns a null session id into a NullPointerException rather than returning null.
        value.getClass();
        return (String) value;
    }

    public final Map withProcessEntry(Map current) {
        if (current != null) {
            // The copy keeps insertion order, and put replaces any existing entry under the same
            // process name instead of adding a second one.
            Map map3 = new LinkedHashMap<>(current);
            map3.put(this.getProcessName(), new ProcessEntry(android.os.Process.myPid(), this.getSessionId()));
            return MapCapacity.copyOf(map3);
        }
        // With no current map the result is an immutable single-entry map; callers can't add to
        // it.
        Map map5 = Collections.singletonMap(this.getProcessName(), new ProcessEntry(android.os.Process.myPid(), this.getSessionId()));
        map5.getClass();
        return map5;
    }
}
