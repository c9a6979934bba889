package unnamed;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.MotionScheme;
import androidx.compose.runtime.Composer;

/**
 * Minified holder (merged): the format-size icon once built (u), and the theme's motion scheme spec for a motion
 * token (c0: 0 default, 1 fast, 2 slow spatial; 3 default, 4 fast, 5 slow effects), as material3's
 * MotionSchemeKeyTokens.value() reads it; K the sleep timer's icon (IconLibrary.timer).
 */
public final class mb1 {
    public static ug2 u;

    private mb1() {
    }

    public static ug2 K() {
        return new ug2(IconLibrary.INSTANCE.getTimer());
    }

    public static ky1 c0(int token, Composer composer) {
        MotionScheme scheme = MaterialTheme.INSTANCE.getMotionScheme(composer, 6);
        switch (token) {
            case 0:
                return new ky1(scheme.defaultSpatialSpec());
            case 1:
                return new ky1(scheme.fastSpatialSpec());
            case 2:
                return new ky1(scheme.slowSpatialSpec());
            case 3:
                return new ky1(scheme.defaultEffectsSpec());
            case 4:
                return new ky1(scheme.fastEffectsSpec());
            default:
                return new ky1(scheme.slowEffectsSpec());
        }
    }
}
