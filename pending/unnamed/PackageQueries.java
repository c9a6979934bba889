/*
 * Wraps an Android Context, stored as a plain Object, and answers package questions through its
 * PackageManager: application and package info looked up by name, and whether the current binder
 * caller is an instant app. Every method casts the stored object to Context only when it is
 * called, so a value that is not a Context fails at that point with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.view.autofill.AutofillId;

public final class PackageQueries {
    public final Object context;

    public PackageQueries(Object obj) {
        this.context = obj;
    }

    /**
     * Flags come before the package name here, the reverse of PackageManager's order; an unknown
     * package throws NameNotFoundException.
     */
    public final ApplicationInfo getApplicationInfo2(int flags, String packageName) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = ((Context) this.context).getPackageManager();
        return packageManager.getApplicationInfo(packageName, flags);
    }

    public final PackageInfo getPackageInfo2(int flags, String packageName) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = ((Context) this.context).getPackageManager();
        return packageManager.getPackageInfo(packageName, flags);
    }

    public final boolean isCallerInstantApp() {
        Context context = (Context) this.context;
        // A call from this app's own uid checks this app itself. For another caller, API 26 and up
        // maps its uid to a package name and asks about that package. An unknown uid or an older
        // API gives false.
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return InstantApps.isInstantApp(context);
        }
        if (LayoutUtils.isAtLeastO()) {
            PackageManager packageManager = context.getPackageManager();
            String nameForUid = packageManager.getNameForUid(Binder.getCallingUid());
            if (nameForUid != null) {
                PackageManager packageManager2 = context.getPackageManager();
                return packageManager2.isInstantApp(nameForUid);
            }
        }
        return false;
    }

    public final AutofillId getAutofillId() {
        return CoroutineErrors.autofillIdOf(this.context);
    }
}
