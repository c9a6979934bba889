package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;

/**
 * A page canvas's semantics (kind 18): its summary (title, page numbers and the start of its text) as the content
 * description, since the canvas draws its text without semantics of its own.
 */
public final class TextSemantics implements Action2 {
    private final String summary;
    private final byte kind;

    public TextSemantics(String summary, byte kind) {
        this.summary = summary;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver, summary);
        return Unit.INSTANCE;
    }
}
