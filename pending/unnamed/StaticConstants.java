/*
 * The static initializer fixes ZERO at 0 and constructs a Flags(0) once.
 */
package unnamed;

public abstract class StaticConstants {
    public static final int ZERO;

    static {
        ZERO = 0;
        new Flags(0);
    }
}
