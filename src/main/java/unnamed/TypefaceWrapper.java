package unnamed;

import android.graphics.Typeface;

/**
 * A platform typeface handed to Compose text (compose-ui's Typeface(android.graphics.Typeface), AndroidTypefaceWrapper;
 * kind 2 is the reader's custom font as its page style carries it).
 */
public final class TypefaceWrapper {
    public final Typeface typeface;
    public final byte kind;

    public TypefaceWrapper(Typeface typeface, byte kind) {
        this.typeface = typeface;
        this.kind = kind;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TypefaceWrapper && ((TypefaceWrapper) other).typeface.equals(typeface);
    }

    @Override
    public int hashCode() {
        return typeface.hashCode();
    }
}
