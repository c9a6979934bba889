/*
 * Handler callback for a connection supervisor's delayed messages, where message.obj is the
 * ConnectionKey of a record in supervisor.connections. Both handled kinds hold that map's lock
 * while reading and changing records. Returning true marks the message consumed; any other what
 * returns false, leaving it to the Handler's own handleMessage.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public final class ServiceConnectionTimeoutHandler implements Handler.Callback {
    public final ConnectionSupervisor supervisor;

    public ServiceConnectionTimeoutHandler(ConnectionSupervisor supervisor) {
        this.supervisor = supervisor;
    }

    // Message 0 releases an idle connection, message 1 reports a bind timeout.
    @Override
    public final boolean handleMessage(Message message) {
        int what = message.what;
        if (what != 0) {
            if (what != 1) {
                return false;
            }
            ConnectionSupervisor supervisor = this.supervisor;
            synchronized (supervisor.connections) {
                ConnectionKey key = (ConnectionKey) message.obj;
                ServiceConnectionRecord connection = (ServiceConnectionRecord) supervisor.connections.get(key);
                // Only a record still in state 3 when the delay ends is treated as timed out; a
                // removed record, or one in any other state, is ignored.
                if (connection != null && connection.state == 3) {
                    String keyString = String.valueOf(key);
                    int capacity = keyString.length() + 47;
                    Log.e("GmsClientSupervisor",
                            new StringBuilder(capacity).append("Timeout waiting for ServiceConnection callback ").append(keyString)
                            .toString(), new Exception());
                    ComponentName component = connection.componentName;
                    if (component == null) {
                        key.getClass();
                        component = null;
                    }
                    // Ensures onServiceDisconnected gets a non-null ComponentName, using a
                    // placeholder whose class name is "unknown" when the record has none.
                    if (component == null) {
                        key.getClass();
                        component = new ComponentName("com.google.android.gms", "unknown");
                    }
                    connection.onServiceDisconnected(component);
                }
            }
            return true;
        }
        ConnectionSupervisor supervisor = this.supervisor;
        synchronized (supervisor.connections) {
            ConnectionKey key = (ConnectionKey) message.obj;
            ServiceConnectionRecord connection = (ServiceConnectionRecord) supervisor.connections.get(key);
            // A record with any client left is kept as it is.
            if (connection != null && connection.clients.isEmpty()) {
                if (connection.bound) {
                    ConnectionKey connectionKey = connection.key;
                    ConnectionSupervisor owner = connection.supervisor;
                    // Removes the pending timeout message for this key before unbinding, so the
                    // record cannot later be reported as timed out.
                    owner.handler.removeMessages(1, connectionKey);
                    owner.tracker.unbind(owner.context, connection);
                    connection.bound = false;
                    connection.state = 2;
                }
                // The entry leaves the map whether it was bound or not.
                supervisor.connections.remove(key);
            }
        }
        return true;
    }
}
