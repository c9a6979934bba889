package unnamed;

import android.os.Build;

/**
 * The check ReaderPageComposer makes before it builds a RuntimeShader (API 33 and up): it throws where runtime shaders
 * are missing, so the caller falls back to a gradient.
 */
public final class ShaderSupport {
    private ShaderSupport() {
    }

    public static void ensureSupported() {
        if (Build.VERSION.SDK_INT < 33) {
            throw new UnsupportedOperationException("RuntimeShader needs API 33");
        }
    }
}
