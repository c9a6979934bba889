/*
 * Stores an AppConfig together with the application-level Context, taken once from the given
 * Application at construction.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public final class AppContextHolder {

    public final AppConfig config;
    public final Context appContext;

    public AppContextHolder(Application app, AppConfig config) {
        this.config = config;
        this.appContext = app.getApplicationContext();
    }
}
