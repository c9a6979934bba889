package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Minified holder: the timer icon of the read-aloud sleep timer row (IconLibrary.timer). */
public final class TimerIcons {
    private TimerIcons() {
    }

    public static ImageVector getTimerIcon() {
        return IconLibrary.INSTANCE.getTimer();
    }
}
