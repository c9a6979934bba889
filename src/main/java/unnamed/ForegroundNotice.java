package unnamed;

import android.app.Notification;

/** A foreground work's notice (WorkManager's ForegroundInfo): notification id, service type and notification. */
public final class ForegroundNotice {
    public final int notificationId;
    public final int serviceType;
    public final Notification notification;

    public ForegroundNotice(int notificationId, int serviceType, Notification notification) {
        this.notificationId = notificationId;
        this.serviceType = serviceType;
        this.notification = notification;
    }
}
