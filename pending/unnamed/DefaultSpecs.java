/*
 * Holds one shared SpecLocal, built once when the class loads.
 */
package unnamed;

public abstract class DefaultSpecs {
    static {
        defaultSpec = new SpecLocal(new ActionE(SpecDefaults.instance, (byte) 20), (byte) 0);
    }

    public static final SpecLocal defaultSpec;
}
