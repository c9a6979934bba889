/*
 * Fixed cutout description: toString reports isAlwaysMinimized=false with
 * CoroutineKey.defaultPolicy for both alignments, and hashCode returns one constant.
 */
package unnamed;

public final class CutoutConfig {
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CutoutConfig)) return false;

        androidx.compose.ui.Alignment.Horizontal alignment = CoroutineKey.defaultPolicy;
        return alignment.equals(alignment) && alignment.equals(alignment);
    }

    @Override
    public final int hashCode() {
        // A single constant fits a class that carries no per-instance state.
        return -267246699;
    }

    @Override
    public final String toString() {
        androidx.compose.ui.Alignment.Horizontal alignment = CoroutineKey.defaultPolicy;
        return "Cutout(isAlwaysMinimized=false, minimizedAlignment=" + alignment + ", expandedAlignment=" + alignment + ")";
    }
}
