/*
 * Declares a readiness check, string error reports and varargs WorkSpecRecord dispatch.
 */
package unnamed;

public interface ConfigurationHost {
    boolean isReady();

    void reportError(String str);

    void dispatchEvents(WorkSpecRecord... workSpecIdArr);
}
