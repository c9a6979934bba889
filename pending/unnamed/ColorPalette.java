/*
 * Exposes the palette's primary and secondary colors as shared constants.
 */
package unnamed;

public abstract class ColorPalette {
   public static final ColorValue primaryColor = PaletteColors.PRIMARY;
   public static final ColorValue secondaryColor = PaletteColors.SECONDARY;
}
