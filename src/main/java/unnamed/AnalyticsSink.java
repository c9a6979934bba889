package unnamed;

import android.os.Bundle;
import com.google.firebase.analytics.FirebaseAnalytics;

/** The app's analytics backend: Firebase Analytics, set up once at start when Google Play services are there. */
public final class AnalyticsSink {
    public final FirebaseAnalytics analytics;
    public final byte kind;

    public AnalyticsSink(FirebaseAnalytics analytics, byte kind) {
        this.analytics = analytics;
        this.kind = kind;
    }

    public void logEvent(String name, Bundle params) {
        analytics.logEvent(name, params);
    }

    public void setUserProperty(String name, String value) {
        analytics.setUserProperty(name, value);
    }
}
