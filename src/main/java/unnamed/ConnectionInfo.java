package unnamed;

import okhttp3.Connection;

/** The OkHttp connection a call acquired, as NetworkEventListener.connectionReady reports it. */
public final class ConnectionInfo {
    public final Connection connection;

    public ConnectionInfo(Connection connection) {
        this.connection = connection;
    }
}
