package unnamed;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;

/**
 * OkHttp's EventListener under the name ConnectTimingListener extends; it also reports an acquired connection as
 * connectionReady, with the connection as a ConnectionInfo, and a canceled call as callCanceled.
 */
public abstract class NetworkEventListener extends EventListener {
    @Override
    public void connectionAcquired(Call call, Connection connection) {
        connectionReady(call, new ConnectionInfo(connection));
    }

    public void connectionReady(Call call, ConnectionInfo info) {
    }

    @Override
    public void canceled(Call call) {
        callCanceled(call);
    }

    public void callCanceled(Call call) {
    }
}
