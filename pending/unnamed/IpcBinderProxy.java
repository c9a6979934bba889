/*
 * Binder proxy for RemoteServiceInterface that passes the remote binder, interface token and byte
 * value straight to BaseBinderProxy.
 */
package unnamed;

import android.os.IBinder;

public final class IpcBinderProxy extends BaseBinderProxy implements RemoteServiceInterface {

    public IpcBinderProxy(IBinder remote, String interfaceToken, byte impliedSdkVersion) {
        super(remote, interfaceToken, impliedSdkVersion);
    }

}
