package unnamed;

/** Kotlin's Triple with its three values as public fields, as PaletteColorUtils.colorToHsl builds and reads it. */
public final class ValueTriple {
    public final Object first;
    public final Object second;
    public final Object third;

    public ValueTriple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
