package unnamed;

import android.content.Context;
import java.util.List;

/** Minified holder: the installed TTS engines (CompatUtils.getTtsEngines). */
public final class v2 {
    private v2() {
    }

    public static List b(Context context) {
        return CompatUtils.getTtsEngines(context);
    }
}
