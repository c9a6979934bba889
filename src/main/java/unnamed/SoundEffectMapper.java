package unnamed;

import android.view.View;

/**
 * Minified holder: compose-ui's toAndroidFocusDirection, a FocusDirection value (1 next, 2 previous, 3 left, 4 right,
 * 5 up, 6 down) as the View focus direction, null for the others (enter, exit).
 */
public final class SoundEffectMapper {
    private SoundEffectMapper() {
    }

    public static Integer toConstant(byte direction) {
        switch (direction) {
            case 1:
                return View.FOCUS_FORWARD;
            case 2:
                return View.FOCUS_BACKWARD;
            case 3:
                return View.FOCUS_LEFT;
            case 4:
                return View.FOCUS_RIGHT;
            case 5:
                return View.FOCUS_UP;
            case 6:
                return View.FOCUS_DOWN;
            default:
                return null;
        }
    }
}
