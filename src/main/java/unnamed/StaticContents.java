package unnamed;

/** The action banner's content (ScreenContentLambda 5, a clickable card in the action colours): the network check label. */
public final class StaticContents {
    public static final androidx.compose.runtime.internal.ComposableLambda actionBannerContent = ButtonLabels.networkCheck;

    private StaticContents() {
    }
}
