/*
 * Lists the reasons a session can end, each carrying a lowercase snake-case string.
 */
package unnamed;

public enum SessionEndReason {
    COMPLETED("completed"),
    USER_CANCELLED("user_cancelled"),
    BACKGROUNDED("backgrounded"),
    NETWORK_TRANSITION("network_transition"),
    RATE_LIMITED("rate_limited"),
    DIAGNOSTICS_DISABLED("diagnostics_disabled"),
    DEADLINE_EXCEEDED("deadline_exceeded"),
    OFFLINE("offline");

    public final String label;
    /** The label as the report's JSON names it. */
    public final String wireName;

    SessionEndReason(String str) {
        this.label = str;
        // wireName equals label for every constant, since both come from the one constructor
        // argument.
        this.wireName = str;
    }
}
