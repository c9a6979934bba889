package unnamed;

import androidx.compose.ui.geometry.Rect;
import java.util.function.Supplier;

/** material3 carousel's item draw info as its mask shape (ComposeBlockLambda kind 5) reads it: the mask rect. */
public final class MeasureHolder {
    public final Supplier<Rect> provider;

    public MeasureHolder(Supplier<Rect> provider) {
        this.provider = provider;
    }
}
