package unnamed;

/** The app theme's values (ThemeValues) under their minified name: a the colours, c the shapes. */
public abstract class p83 {
    public final ThemeColors a;
    public final ThemeShapes c;

    protected p83(ThemeColors a, ThemeShapes c) {
        this.a = a;
        this.c = c;
    }
}
