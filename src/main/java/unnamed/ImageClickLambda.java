package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

/**
 * A reader illustration's tap (merged lambda; kind 25, ReaderInlineImageContent): the haptic tick ({@link #haptics}),
 * then the latest click the reader gave the illustration ({@link #onClick} holds it, rememberUpdatedState).
 */
public final class ImageClickLambda implements Action {
    public final ClickHandler haptics;
    public final MutableState onClick;
    public final byte kind;

    public ImageClickLambda(ClickHandler haptics, MutableState onClick, byte kind) {
        this.haptics = haptics;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        haptics.invoke();
        Object click = onClick.getValue();
        return click != null ? ((Function0) click).invoke() : null;
    }
}
