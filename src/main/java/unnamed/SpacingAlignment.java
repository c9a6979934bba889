package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function2;

/**
 * The alignment function (size, layout direction) -> offset that Arrangement.spacedBy(space) hands to its
 * SpacedAligned; kind 1 is that default, Alignment.Start. (Kind 0, which ReaderPageComposer builds, is not known
 * yet and reads the same.)
 */
public final class SpacingAlignment implements Function2<Integer, LayoutDirection, Integer> {
    public final byte kind;

    public SpacingAlignment(byte kind) {
        this.kind = kind;
    }

    @Override
    public Integer invoke(Integer size, LayoutDirection layoutDirection) {
        return Alignment.Companion.getStart().align(0, size, layoutDirection);
    }
}
