/*
 * Extends BaseWindowInsetsImpl with the platform WindowInsets' system-gesture, mandatory
 * system-gesture and tappable-element insets. Each getter converts its value to InsetValues on
 * first request and keeps it in its own field. A null field means the value has not been read yet,
 * so the platform is queried only while that field is still empty. inset delegates to the
 * platform's own inset and wraps the result in a fresh CompatInsets.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsImpl29 extends BaseWindowInsetsImpl {
    public InsetValues systemGestureInsetsCache = null;
    public InsetValues mandatorySystemGestureInsetsCache = null;
    public InsetValues tappableElementInsetsCache = null;

    public WindowInsetsImpl29(CompatInsets compatInsets, WindowInsets windowInsets) {
        super(compatInsets, windowInsets);
    }

    public WindowInsetsImpl29(CompatInsets compatInsets, WindowInsetsImpl29 windowInsetsImpl29) {
        super(compatInsets, windowInsetsImpl29);
    }

    @Override
    public CompatInsets inset(int i, int i2, int i3, int i4) {
        return CompatInsets.fromPlatform(this.platformInsets.inset(i, i2, i3, i4), null);
    }

    @Override
    public InsetValues getMandatorySystemGestureInsets() {
        if (this.mandatorySystemGestureInsetsCache == null) {
            this.mandatorySystemGestureInsetsCache = InsetValues.of(this.platformInsets.getMandatorySystemGestureInsets());
        }
        return this.mandatorySystemGestureInsetsCache;
    }

    @Override
    public InsetValues getSystemGestureInsets() {
        if (this.systemGestureInsetsCache == null) {
            this.systemGestureInsetsCache = InsetValues.of(this.platformInsets.getSystemGestureInsets());
        }
        return this.systemGestureInsetsCache;
    }

    @Override
    public InsetValues getTappableElementInsets() {
        if (this.tappableElementInsetsCache == null) {
            this.tappableElementInsetsCache = InsetValues.of(this.platformInsets.getTappableElementInsets());
        }
        return this.tappableElementInsetsCache;
    }

    @Override
    public void setStableInsets(InsetValues insetValues) {
    }
}
