/*
 * Exposes one Typeface as a Compose State whose getValue returns the typeface given to the
 * constructor; cacheable is fixed at true.
 */
package unnamed;

import androidx.compose.runtime.State;

import android.graphics.Typeface;

public final class TypefaceHolder implements State {
    public final Typeface typeface;
    public final boolean cacheable = true;

    public TypefaceHolder(Typeface typeface, int flags) {
        this.typeface = typeface;
    }

    @Override
    public final Object getValue() {
        return this.typeface;
    }
}
