/*
 * calculatePosition places a popup by shifting the anchor's corner by a provider offset and
 * aligning each axis in the window, packing x high and y low. The other methods treat a long as
 * one float stored in the low 32 bits. The provider's result is cast to PackedOffset in one method
 * and to Boolean in two others, so an instance can use only the methods matching what its provider
 * returns.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class FloatVectorConverter implements PositionProvider {

   public final Action layoutDirectionProvider;


   public FloatVectorConverter(Action provider) {
      this.layoutDirectionProvider = provider;
   }

   public static float toFloat(long packed) {
      // The mask drops the high 32 bits, so sign-extended bits left by the (long) casts elsewhere
      // are ignored.
      return Float.intBitsToFloat((int)(packed & 0x00000000FFFFFFFFL));
   }

   // x is packed in the high 32 bits, y in the low 32 bits
   @Override
   public final long calculatePosition(long contentSize, long windowSize, ScrollRect anchorBounds, LayoutDirection direction) {
      long offset = ((PackedOffset)this.layoutDirectionProvider.invoke()).packed;
      int left = anchorBounds.left + (int)(offset >> 32);
      int windowWidth = (int)(windowSize >> 32);
      int contentWidth = (int)(contentSize >> 32);
      boolean ltr = direction == LayoutDirection.Ltr;
      // Only the horizontal axis follows the layout direction; the vertical call below always
      // passes true.
      long horizontal = (long)PopupMath.alignAxis(left, windowWidth, contentWidth, ltr) << 32;
      int top = anchorBounds.top + (int)(offset & 0x00000000FFFFFFFFL);
      int windowHeight = (int)(windowSize & 0x00000000FFFFFFFFL);
      int contentHeight = (int)(contentSize & 0x00000000FFFFFFFFL);
      // Masking y keeps a negative value from filling the high half: y = -1 sign-extends to all
      // ones, and the mask cuts it to 0x00000000FFFFFFFF so x survives the OR.
      return horizontal | (long)PopupMath.alignAxis(top, windowHeight, contentHeight, true) & 0x00000000FFFFFFFFL;
   }

   public final Object fromVector(long packed) {
      return Float.valueOf(toFloat(packed));
   }

   public final long toVector(Object value) {
      return (long)Float.floatToRawIntBits(((Number)value).floatValue());
   }

   public final boolean isNearZero(long packed) {
      double value = (double)toFloat(packed);
      boolean nearZero;
      // Example: 0.4 and -0.4 count as near zero, 0.5 and -0.5 do not.
      if(Math.abs(value) < 0.5D) {
         nearZero = true;
      } else {
         nearZero = false;
      }

      return nearZero;
   }

   public final long minus(long first, long second) {
      float firstValue = toFloat(first);
      float secondValue = toFloat(second);
      return (long)Float.floatToRawIntBits(firstValue - secondValue);
   }

   public final MotionSpec zeroVector() {
      return AppUtils.createAnimatable(0.0F, 0.0F, 30);
   }

   public final long sign(long packed) {
      double value = (double)toFloat(packed);
      return (long)Float.floatToRawIntBits((float)Math.signum(value));
   }

   public final long plus(long first, long second) {
      float firstValue = toFloat(first);
      return (long)Float.floatToRawIntBits(toFloat(second) + firstValue);
   }

   public final float magnitude(long packed) {
      return Math.abs(toFloat(packed));
   }

   public final long scaleBy(float factor, long packed) {
      float value = toFloat(packed);
      return (long)Float.floatToRawIntBits(value * factor);
   }

   public final long packFloat(long packed) {
      float value = toFloat(packed);
      long result;
      if(((Boolean)this.layoutDirectionProvider.invoke()).booleanValue()) {
         // True places the float bits in the low half, false in the high half with the low half
         // zero.
         result = (long)Float.floatToRawIntBits(value) & 0x00000000FFFFFFFFL;
      } else {
         result = (long)Float.floatToRawIntBits(value) << 32;
      }

      return result;
   }

   public final long maxAbsComponent(long packed) {
      boolean useLow = ((Boolean)this.layoutDirectionProvider.invoke()).booleanValue();
      float lowAbs = (float)Math.abs(Float.intBitsToFloat((int)(packed & 0x00000000FFFFFFFFL)));
      float highAbs = (float)Math.abs(Float.intBitsToFloat((int)(packed >> 32)));
      float component = 0.0F;
      // Ties go to the low component. Example: low 3 and high -5 returns -5 when useLow is false
      // and 0 when it is true.
      if(lowAbs >= highAbs) {
         if(useLow) {
            component = Float.intBitsToFloat((int)(packed & 0x00000000FFFFFFFFL));
         }
      } else if(!useLow) {
         component = Float.intBitsToFloat((int)(packed >> 32));
      }

      return (long)Float.floatToRawIntBits(component);
   }
}
