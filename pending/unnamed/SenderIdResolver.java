/*
 * Builds an io2 from the app's context and a fixed store string, then resolves the sender id once,
 * in the constructor: options.e when it is set, otherwise a value derived from options.b.
 */
package unnamed;

import android.content.Context;

public final class SenderIdResolver {
    public static final v44 SUBTYPE_PATTERN = new v44("|S||P|");
    public static final v44 ID_KEY = new v44("|S|id");
    public static final String[] SENDER_PREFIXES = new String[]{"*", "FCM", "GCM", ""};
    public final io2 store;
    public final String senderId;

    public SenderIdResolver(qy1 app) {
        Object lock = io2.d;
        app.a();
        Context context = app.a;
        this.store = new io2(context, "com.google.android.gms.appid");
        app.a();
        xy1 options = app.c;
        String pattern = options.e;
        if (pattern == null) {
            app.a();
            pattern = options.b;
            // Application ids of the form "1:<project>:..." carry the sender id in the second part
            if (pattern.startsWith("1:") || pattern.startsWith("2:")) {
                // Example: "1:123:android:ab" yields "123"; a split with other than four parts, or
                // an empty second part, yields null, and an id not starting with "1:" or "2:" is
                // kept whole.
                String[] parts = pattern.split(":");
                if (parts.length != 4) {
                    pattern = null;
                } else {
                    String projectId = parts[1];
                    if (projectId.isEmpty()) {
                        pattern = null;
                    } else {
                        pattern = projectId;
                    }
                }
            }
        }
        this.senderId = pattern;
    }
}
