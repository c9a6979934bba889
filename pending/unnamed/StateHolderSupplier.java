/*
 * A shared singleton that builds one StateHolder inside a ValueHolder when it is created. get
 * returns the holder stored there.
 */
package unnamed;

public final class StateHolderSupplier implements ValueProvider {
    public static final StateHolderSupplier INSTANCE = new StateHolderSupplier();
    public final ValueHolder provider;

    public StateHolderSupplier() {
        StateHolder stateHolder = new StateHolder();
        provider = new ValueHolder(stateHolder);
    }

    @Override
    public final Object get() {
        return (StateHolder) this.provider.value;
    }
}
