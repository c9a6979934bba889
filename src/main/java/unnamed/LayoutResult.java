package unnamed;

import androidx.compose.ui.geometry.Rect;

/** A text field's layout as LambdaTask case 9 reads it: the cursor's bounds at an offset. */
public final class LayoutResult {
    public final Bounds layout;

    public LayoutResult(Bounds layout) {
        this.layout = layout;
    }

    public interface Bounds {
        Rect boundsAt(int offset);
    }
}
