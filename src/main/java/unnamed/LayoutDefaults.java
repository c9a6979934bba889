package unnamed;

import android.view.ViewGroup;

/** The layout parameters androidx.activity.compose's setContent adds its ComposeView with (its private default). */
public final class LayoutDefaults {
    public static final ViewGroup.LayoutParams DEFAULT_PARAMS =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private LayoutDefaults() {
    }
}
