/*
 * Builder that only passes its generated message up to MessageBuilderBase.
 */
package unnamed;

public final class WrappedContinuation extends MessageBuilderBase {
    public WrappedContinuation(GeneratedMessageBase generatedMessageBase) {
        super(generatedMessageBase);
    }

}
