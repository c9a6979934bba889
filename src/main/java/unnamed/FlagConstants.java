/*
 * Holds DEFAULT_FLAG, which is assigned once in the static initializer.
 */
package unnamed;

public abstract class FlagConstants {
   public static final int DEFAULT_FLAG;

   static {
      int value = 0;

      for (int i = 0; i < 4; i++) {
      }

      DEFAULT_FLAG = value;
   }
}
