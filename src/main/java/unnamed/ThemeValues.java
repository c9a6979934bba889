/*
 * Bundles four theme parts: colours, typography, shapes and motion; super receives colours and
 * shapes. Equality, hashing and the text form use only those four fields.
 */
package unnamed;

// The app theme's values (ThemeLocals.THEME); callers read the colours as colorScheme, colors and palette alike.
public final class ThemeValues extends p83 {
   public final ThemeColors colorScheme;
   public final ThemeTypography typography;
   public final ThemeShapes shapes;
   public final ThemeMotion motionScheme;
   public final ThemeColors colors;
   public final ThemeColors palette;

   public ThemeValues(ThemeColors colorScheme, ThemeTypography typography, ThemeShapes shapes, ThemeMotion motionScheme) {
      super(colorScheme, shapes);
      this.colorScheme = colorScheme;
      this.typography = typography;
      this.shapes = shapes;
      this.motionScheme = motionScheme;
      this.colors = colorScheme;
      this.palette = colorScheme;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(other != null && ThemeValues.class == other.getClass()) {
         ThemeValues values = (ThemeValues)other;
         if(!Objects2.areEqual(this.colorScheme, values.colorScheme)) {
            return false;
         } else if(!Objects2.areEqual(this.typography, values.typography)) {
            return false;
         } else if(!Objects2.areEqual(this.shapes, values.shapes)) {
            return false;
         } else {
            return Objects2.areEqual(this.motionScheme, values.motionScheme);
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Folds the four field hashes with 31; each field's hashCode is called directly, so a null
      // field throws NullPointerException here.
      return (((this.colorScheme.hashCode() * 31 + this.typography.hashCode()) * 31 + this.shapes.hashCode()) * 31) + this.motionScheme.hashCode();
   }

   @Override
   public final String toString() {
      // The text form starts with "Values(" rather than the class name.
      return "Values(colorScheme=" + this.colorScheme + ", typography=" + this.typography + ", shapes=" + this.shapes + ", motionScheme=" + this.motionScheme + ')';
   }
}
