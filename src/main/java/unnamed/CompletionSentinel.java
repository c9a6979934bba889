package unnamed;

/** kotlinx.coroutines' CHANNEL_CLOSED marker (an element that is none) under the name ComposeBlockLambda kind 4 uses. */
public final class CompletionSentinel {
    public static final Object NONE = kotlinx.coroutines.channels.BufferedChannelKt.getCHANNEL_CLOSED();

    private CompletionSentinel() {
    }
}
