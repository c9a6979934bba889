/*
 * Immutable value holding a keyboard type code and an IME action code, with equality, hashing and
 * text built from those two ints only. The constructor replaces arguments flagged in a bit mask
 * with defaults.
 */
package unnamed;

public final class KeyboardOptions {
    public final    int keyboardType;
    public final    int imeAction;

    // Bits set in defaultsMask mark arguments that take their default value.
    public KeyboardOptions(int keyboardType, int imeAction, int defaultsMask) {
        // Bit 4 forces keyboardType to 0 and bit 8 forces imeAction to -1. Default passes mask
        // 127, which has both bits set, so its arguments are ignored and it ends up as 0 and -1.
        keyboardType = (defaultsMask & 4) != 0 ? 0 : keyboardType;
        imeAction = (defaultsMask & 8) != 0 ? -1 : imeAction;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
    }


    @Override
    public final String toString() {
        // Only keyboardType and imeAction vary, and every other field is printed as fixed text.
        return ValueText.concat("KeyboardOptions(capitalization=Unspecified, autoCorrectEnabled=null, keyboardType=", KeyboardTypeNames.of(this.keyboardType), ", imeAction=", ImeActionNames.of(this.imeAction), ", platformImeOptions=nullshowKeyboardOnFocus=null, hintLocales=null)");
    }

    @Override
    public final int hashCode() {
        return ValueText.combineIntHash(this.imeAction, ValueText.combineIntHash(this.keyboardType, -31 * 31, 31), 29791);
    }

    @Override
    public final boolean equals(Object other) {
        KeyboardOptions keyboardOptions;
        if (this == other) {
            return true;
        }
        if (other instanceof KeyboardOptions) {
            keyboardOptions = (KeyboardOptions) other;
            // Equality uses the same two fields as hashCode.
            if (this.keyboardType == keyboardOptions.keyboardType && this.imeAction == keyboardOptions.imeAction) {
                return true;
            }
        }
        return false;
    }

    public static final KeyboardOptions Default = new KeyboardOptions(0, 0, 127);
}
