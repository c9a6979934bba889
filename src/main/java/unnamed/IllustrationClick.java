package unnamed;

/**
 * A page illustration's click (kind 24): hands the illustration's path and index to the reader's
 * onIllustrationClick (path, index).
 */
public final class IllustrationClick implements Action {
    private final SuspendFunction2 onIllustrationClick;
    private final ImageRun anchor;
    private final byte kind;

    public IllustrationClick(SuspendFunction2 onIllustrationClick, ImageRun anchor, byte kind) {
        this.onIllustrationClick = onIllustrationClick;
        this.anchor = anchor;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return onIllustrationClick.invoke(anchor.path, anchor.index);
    }
}
