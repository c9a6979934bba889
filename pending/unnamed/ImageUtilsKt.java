/*
 * Helpers for image composables: a remembered layout state chosen by whether a size spec is the
 * default, a packed float size rounded to a packed int size, and an error for unsupported image
 * types.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;

public abstract class ImageUtilsKt {
   public static final int NO_FLAGS = 0;
   public static final long DEFAULT_CONSTRAINTS = ConstraintsFactory.create(0, 0, 0, 0, 5);

   public static final LayoutState rememberLayoutState(SizeSpec spec, Composer composer) {
      // Only this boolean is compared with composer.changed, so moving between two non-default
      // specs keeps the waiter set already remembered.
      boolean isDefault = spec.equals(SizeSpecs.NONE);
      boolean changed = composer.changed(isDefault);
      Object state = composer.rememberedValue();
      // A new state is built when the default-ness flips or nothing has been remembered yet.
      if(changed || state == ComposerEmptyHolder.EMPTY) {
         if(isDefault) {
            state = LayoutState.EMPTY;
         } else {
            PendingWaiterSet waiterSet = new PendingWaiterSet();
            state = waiterSet;
            waiterSet.packedState = DEFAULT_CONSTRAINTS;
            waiterSet.waiters = new ArrayList<>();
         }

         composer.updateRememberedValue(state);
      }

      return (LayoutState)state;
   }

   public static final long toSizeLong(long packed) {
      // The high 32 bits hold the width's float bits and the low 32 bits the height's; each is
      // rounded to an int.
      long width = (long)DataConverter.roundToInt(Float.intBitsToFloat((int)(packed >> 32)));
      long height = (long)DataConverter.roundToInt(Float.intBitsToFloat((int)(packed & 4294967295L)));
      // Masking the height keeps a negative value from sign-extending into the width half; for
      // example 12.0f and 5.0f give (12 << 32) | 5.
      return width << 32 | height & 4294967295L;
   }

   /**
    * Always throws IllegalArgumentException; it never returns.
    */
   public static void throwUnsupportedType(String type) {
      String hint = "If you wish to display this " + type + ", use androidx.compose.foundation.Image.";
      throw new IllegalArgumentException("Unsupported type: " + type + ". " + hint);
   }
}
