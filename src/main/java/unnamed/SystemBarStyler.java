package unnamed;

import android.graphics.Color;
import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;

/** Edge-to-edge system bars (androidx.activity's EdgeToEdge): transparent, with icons for a dark or light theme. */
public final class SystemBarStyler {
    private SystemBarStyler() {
    }

    public static void apply(ComponentActivity activity, boolean dark) {
        SystemBarStyle style = dark ? SystemBarStyle.dark(Color.TRANSPARENT)
                : SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT);
        EdgeToEdge.enable(activity, style, style);
    }
}
