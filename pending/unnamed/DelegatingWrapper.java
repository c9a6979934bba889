/*
 * Message builder that only hands its message to the MessageBuilderBase constructor.
 */
package unnamed;

public final class DelegatingWrapper extends MessageBuilderBase {
    public DelegatingWrapper(GeneratedMessageBase message) {
        super(message);
    }
}
