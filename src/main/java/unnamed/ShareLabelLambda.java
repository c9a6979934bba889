package unnamed;

import kotlin.jvm.functions.Function2;

/** The detail's share and refresh button labels (ReaderSearchScreen label 0, kinds 7 and 8): the label as text (ak3). */
public final class ShareLabelLambda implements Function2 {
    private final ak3 text;

    public ShareLabelLambda(String label, byte kind) {
        this.text = new ak3(label, kind);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return text.invoke(composer, changed);
    }
}
