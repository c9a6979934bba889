package unnamed;

import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * The default clip of a shared cover without a shape (SharedNovelComponents.sharedScopeDefault, kind 1): the parent
 * shared element's clip, as the library's default clip does.
 */
public final class DefaultScope implements ShapeProvider {
    public final byte kind;

    public DefaultScope(byte kind) {
        this.kind = kind;
    }

    @Override
    public Path getClipPath(SharedTransitionScope.SharedContentState state, Rect bounds, LayoutDirection layoutDirection, Density density) {
        SharedTransitionScope.SharedContentState parent = state.getParentSharedContentState();
        return parent != null ? parent.getClipPathInOverlay() : null;
    }
}
