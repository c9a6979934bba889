/*
 * N reports whether bit 0x10 of the decor view's system UI visibility is set; U hands the same
 * value 16 to d0 when true or to e0 when false.
 */
package unnamed;

import android.view.Window;

public final class LightStatusBarController extends zf6 {
    public LightStatusBarController(Window window, yc5 controller) {
        super(window, controller);
    }

    @Override
    public final boolean N() {
        return (this.z.getDecorView().getSystemUiVisibility() & 0x10) != 0;
    }

    @Override
    public final void U(boolean value) {
        // Only the true branch also changes window flags, clearing 134217728 and adding
        // Integer.MIN_VALUE before d0(16).
        if (value) {
            Window window = this.z;
            window.clearFlags(134217728);
            window.addFlags(Integer.MIN_VALUE);
            this.d0(16);
            return;
        }

        this.e0(16);
    }
}
