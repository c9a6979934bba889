/*
 * Passes an IBinder, a string and a byte to BinderProxyBase and adds RemoteInterface.
 */
package unnamed;

import android.os.IBinder;

public final class BinderProxy extends BinderProxyBase implements RemoteInterface {
    public BinderProxy(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }
}
