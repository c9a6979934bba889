package unnamed;

/** The read-aloud buttons' contents: the fix-engine label (ActionLabelLambda 19; ScreenContentLambda 7's button). */
public final class TtsButtonContents {
    public static final Object fixEngineLabel = ButtonLabels.fixEngine;

    private TtsButtonContents() {
    }
}
