/*
 * Holds one shared ProfileCallback, built with byte argument 13 when the class loads.
 */
package unnamed;

public abstract class CommonHolder {
    public static final ProfileCallback instance = new ProfileCallback((byte) 13);
}
