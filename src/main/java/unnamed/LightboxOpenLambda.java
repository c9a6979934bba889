package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

/**
 * The lightbox button of a reader illustration (merged lambda; kind 12, ReaderInlineImageContent): runs the latest
 * click the reader gave the illustration, which opens its lightbox ({@link #onClick} holds it).
 */
public final class LightboxOpenLambda implements Action {
    public final MutableState onClick;
    public final byte kind;

    public LightboxOpenLambda(MutableState onClick, byte kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Object click = onClick.getValue();
        return click != null ? ((Function0) click).invoke() : null;
    }
}
