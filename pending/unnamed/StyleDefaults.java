/*
 * Holds one theme key, created once when the class is loaded.
 */
package unnamed;

public abstract class StyleDefaults
{
    public static final ThemeKey DEFAULT_COLORS;
    
    static {
        DEFAULT_COLORS = new ThemeKey(new ThemeOptions((byte)21), (byte)0);
    }
}
