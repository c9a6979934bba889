package unnamed;

/**
 * Forwards each received database to the given callback.
 */
public final class ListenerAdapter extends SqlDatabaseListener {

    public final EventCallback callback;

    public ListenerAdapter(EventCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onEvent(SqlDatabase database) {
        callback.invoke(database);
    }
}
