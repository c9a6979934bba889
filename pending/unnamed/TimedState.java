/*
 * Mutable state holder that adds a long and two boolean flags to BaseState.
 */
package unnamed;

public final class TimedState extends BaseState {
    public long core;
    public boolean debug;
    public boolean release;
}
