package unnamed;

/**
 * Minified holder: Compose's Int.sp as the composables pass it, a TextUnit packed in a long (the sp unit type in
 * the high word, the float's bits in the low one).
 */
public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(int value) {
        return 0x100000000L | (Float.floatToRawIntBits((float) value) & 0xffffffffL);
    }
}
