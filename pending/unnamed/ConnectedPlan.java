/*
 * Marks a route plan whose connection is already established. isConnected always reports true and
 * getConnection returns the held connection. Retry, cancel and both exchange methods throw
 * IllegalStateException.
 */
package unnamed;

public final class ConnectedPlan implements RoutePlan {
    public final Connection connection;

    public ConnectedPlan(Connection connection) {
        // The getClass call throws NullPointerException on a null connection, before the field is
        // set.
        connection.getClass();
        this.connection = connection;
    }

    @Override
    public final RoutePlan retry() {
        // A plan that is already connected has nothing left to retry, so reaching this method is
        // treated as an error.
        throw new IllegalStateException("unexpected retry");
    }

    @Override
    public final Connection getConnection() {
        return this.connection;
    }

    @Override
    public final boolean isConnected() {
        return true;
    }

    @Override
    public final void cancel() {
        throw new IllegalStateException("unexpected cancel");
    }

    /**
     * Both exchange methods refuse to run because the connection already exists.
     */
    @Override
    public final Exchange newExchange() {
        throw new IllegalStateException("already connected");
    }

    @Override
    public final Exchange findNewExchange() {
        throw new IllegalStateException("already connected");
    }
}
