/*
 * Final ProtoWriter subclass that only forwards its StateHolder to the superclass.
 */
package unnamed;

public final class BaseReaderViewModel extends ProtoWriter {

    public BaseReaderViewModel(StateHolder stateHandle) {
        super(stateHandle);
    }
}
