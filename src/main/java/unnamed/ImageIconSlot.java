package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Merged composable lambda (kind 1): a menu item's leading icon, the given vector. */
public final class ImageIconSlot implements SuspendFunction2 {
    public final ImageVector icon;
    public final byte kind;

    public ImageIconSlot(ImageVector icon, byte kind) {
        this.icon = icon;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        BlockWidgets.icon(icon, (Composer) composer);
        return kotlin.Unit.INSTANCE;
    }
}
