/*
 * Adapts a FloatReader to TextLayoutInfo: each getter reads the reader's metrics or viewport
 * afresh on every call, and render forwards to FloatReader.renderInternal. The reversed flag only
 * affects getLayoutState.
 */
package unnamed;

import kotlin.Unit;

public final class ScrollableItemInfo implements TextLayoutInfo {
    public final FloatReader source;
    public final boolean reversed;

    public ScrollableItemInfo(FloatReader source, boolean reversed) {
        this.source = source;
        this.reversed = reversed;
    }

    @Override
    public final int getLineCount() {
        FloatReader state = this.source;
        // Vertical orientation takes the low 32 bits of the packed size, otherwise the high 32 bits
        long j = state.getMetrics().orientation == Orientation.Vertical ? state.getMetrics().getPackedSize() & 4294967295L : state.getMetrics().getPackedSize() >> 32;
        // In the other case the arithmetic shift has already moved the high half down, so this
        // cast keeps exactly that half.
        return (int) j;
    }

    @Override
    public final float getLineSpacing() {
        return CoroutineBuilders2.computeSpacing(this.source);
    }

    @Override
    public final Object render(int i, ScopedSuspendTask scopedSuspendTask) {
        Object renderInternal = FloatReader.renderInternal(this.source, i, scopedSuspendTask);
        // The suspension marker goes back unchanged so the caller suspends; any other result
        // becomes Unit.
        if (renderInternal == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return renderInternal;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final int getLineBreak() {
        FloatReader state = this.source;
        return (-state.getMetrics().startOffset) + state.getMetrics().endOffset;
    }

    @Override
    public final float getFontScale() {
        FloatReader state = this.source;
        return Constants.computeScale(state.getMetrics(), state.getViewport());
    }

    @Override
    public final GridSize getLayoutState() {
        boolean z = this.reversed;
        FloatReader state = this.source;
        // Reversed puts the viewport first: a viewport of 3 gives GridSize(3, 1), otherwise
        // GridSize(1, 3).
        return z ? new GridSize(state.getViewport(), 1) : new GridSize(1, state.getViewport());
    }
}
