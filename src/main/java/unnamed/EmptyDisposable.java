package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/** A DisposableEffect's {@code onDispose {}} with nothing to undo (ReadingQueryHandler case 22). */
public final class EmptyDisposable implements DisposableEffectResult {
    @Override
    public void dispose() {
    }
}
