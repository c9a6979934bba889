/*
 * Guards a component against use before initialization and against being initialized twice. The
 * one-argument constructor increments the owner's B counter. initialize, unless a subclass defers
 * it, increments the owner's D counter and sets the flag. checkInitialized calls
 * CoroutineErrors.fail while the flag is still unset.
 */
package unnamed;

public abstract class OneShotInitializer extends zk7 {
    public boolean initialized;

    public OneShotInitializer(rs7 owner) {
        super(owner);
        ((rs7) this.a).B++;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            CoroutineErrors.fail("Not initialized");
        }
    }

    public final void initialize() {
        if (!this.initialized) {
            // When deferral is on, the call returns with the flag still false, so a later call can
            // still initialize.
            if (!isInitializationDeferred()) {
                ((rs7) this.a).D.incrementAndGet();
                this.initialized = true;
            }
        } else {
            CoroutineErrors.fail("Can't initialize twice");
        }
    }

    public boolean isInitializationDeferred() {
        return false;
    }

    /**
     * Unlike the one-argument constructor, this one leaves the owner's B counter unchanged.
     */
    public OneShotInitializer(rs7 owner, int variant) {
        super(owner);
    }
}
